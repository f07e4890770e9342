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


def write(pkg, wanted):
    """wanted: {type: set(names)} or None for all."""
    lines = ["/* Written by build/r-classes.py from the R of " + main_pkg + ". */", "package " + pkg + ";", "",
             "public final class R {"]
    for typ in sorted(table):
        names = table[typ] if wanted is None else [n for n in sorted(wanted.get(typ, ())) if n in table[typ]]
        lines.append("    public static final class " + typ + " {")
        lines.extend("        " + table[typ][n] for n in names)
        lines.append("    }")
    lines.append("}")
    path = os.path.join(gen, *pkg.split("."), "R.java")
    text = "\n".join(lines) + "\n"
    if os.path.exists(path) and open(path, encoding="utf-8").read() == text:
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write(text)


# The libraries: the names of each AAR's R.txt.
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
        wanted = {}  # an AAR without R.txt has no resources
        if "R.txt" in files:
            for line in z.read("R.txt").decode("utf-8").splitlines():
                parts = line.split()
                if len(parts) >= 3:
                    wanted.setdefault(parts[1], set()).add(parts[2])
        write(m.group(1).decode(), wanted)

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
        write(pkg, used)
