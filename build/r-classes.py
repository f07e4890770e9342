#!/usr/bin/env python3
"""Writes the R classes of the other packages from the R class that aapt made for the manifest's package.

aapt v1's --extra-packages gives every package a full copy of the whole resource table, which with
the libraries' resources runs to about a gigabyte of source. So aapt makes one R (the manifest's
package), and this writes the others from it, with the same values:
- each AAR's package: the names of the AAR's own R.txt (its classes look them up at run time);
- each package of build/r-packages.txt: the names that the code (src, stubs) writes as TYPE.NAME.
Usage: r-classes.py GEN_DIR MAIN_PACKAGE AAR_FILES_DIR R_PACKAGES_FILE SOURCE_DIR...
"""
import os, re, sys, zipfile

gen, main_pkg, aar_dir, packages_file = sys.argv[1:5]
sources = sys.argv[5:]
main = open(os.path.join(gen, *main_pkg.split("."), "R.java"), encoding="utf-8").read()

# type -> {name: declaration text}
table = {}
for cls in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', main, re.S):
    fields = table.setdefault(cls.group(1), {})
    for f in re.finditer(r'public static final (int(?:\[\])?) (\w+)\s*=\s*(\{.*?\}|0x[0-9a-fA-F]+|\d+);', cls.group(2), re.S):
        fields[f.group(2)] = f.group(0)


def write(pkg, wanted, extra=None):
    """wanted: {type: set(names)}; extra: {type: {name: declaration}} for names that the table lacks."""
    lines = ["/* Written by build/r-classes.py from the R of " + main_pkg + ". */", "package " + pkg + ";", "",
             "public final class R {"]
    extra = extra or {}
    for typ in sorted(set(table) | set(extra)):
        names = sorted(n for n in wanted.get(typ, ()) if n in table.get(typ, {}) and n not in extra.get(typ, {}))
        lines.append("    public static final class " + typ + " {")
        lines.extend("        " + table[typ][n] for n in names)
        lines.extend("        " + d for n, d in sorted(extra.get(typ, {}).items()))
        lines.append("    }")
    lines.append("}")
    path = os.path.join(gen, *pkg.split("."), "R.java")
    text = "\n".join(lines) + "\n"
    if os.path.exists(path) and open(path, encoding="utf-8").read() == text:
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write(text)


# The libraries: the names of each AAR's R.txt.
libraries = {}
for name in sorted(os.listdir(aar_dir)):
    if not name.endswith(".aar"):
        continue
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
        files = z.namelist()
        if "AndroidManifest.xml" not in files:
            continue
        m = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml"))
        if not m or m.group(1).decode() == main_pkg:
            continue
        wanted, extra = {}, {}  # an AAR without R.txt has no resources
        if "R.txt" in files:
            # Names that aapt v1 could not make (android attributes newer than its framework, and the
            # like) still get a field, as the library's classes look each one up: 0, or for a
            # styleable index a place past the array's known attributes, given 0 (no attribute).
            arrays, indexes = {}, {}
            for line in z.read("R.txt").decode("utf-8").splitlines():
                parts = line.split()
                if len(parts) < 3:
                    continue
                typ, name = parts[1], parts[2]
                wanted.setdefault(typ, set()).add(name)
                if parts[0] == "int[]":
                    arrays[name] = []
                    current = name
                elif typ == "styleable":
                    arrays[current].append(name)
                elif name not in table.get(typ, {}):
                    extra.setdefault(typ, {})[name] = "public static final int %s=0;" % name
            for array, members in arrays.items():
                missing = [n for n in members if n not in table["styleable"]]
                if not missing and array in table["styleable"]:
                    continue
                known = re.findall(r'0x[0-9a-fA-F]+', table["styleable"].get(array, "").split("=", 1)[-1])
                for i, n in enumerate(missing):
                    extra.setdefault("styleable", {})[n] = "public static final int %s=%d;" % (n, len(known) + i)
                values = ", ".join(known + ["0"] * len(missing))
                extra.setdefault("styleable", {})[array] = "public static final int[] %s = { %s };" % (array, values)
        libraries[m.group(1).decode()] = (wanted, extra)
        write(m.group(1).decode(), wanted, extra)

# The app's own packages: every TYPE.NAME that the code writes.
types = "|".join(sorted(table))
used = {}
pattern = re.compile(r'(?<![\w$])(' + types + r')\.(\w+)')
for root in sources:
    for folder, _, names in os.walk(root):
        for name in names:
            if name.endswith((".kt", ".java")):
                text = open(os.path.join(folder, name), encoding="utf-8", errors="replace").read()
                for m in pattern.finditer(text):
                    used.setdefault(m.group(1), set()).add(m.group(2))
for line in open(packages_file):
    pkg = line.split("#")[0].strip()
    if pkg and pkg != main_pkg:
        lib_wanted, lib_extra = libraries.get(pkg, ({}, {}))
        write(pkg, {t: used.get(t, set()) | lib_wanted.get(t, set()) for t in set(used) | set(lib_wanted)}, lib_extra)
