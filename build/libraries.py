#!/usr/bin/env python3
"""Writes the flat dependency list of pom.xml (between the LIBRARIES markers) from build/libraries.txt.

AndroidX POMs pin exact version ranges and name AARs as jars, which Maven's transitive resolution
can't settle. So every library and each library it needs is listed once, at one version, with its
own dependencies excluded; AARs as type aar (their classes are unpacked by the build).
Run it after changing build/libraries.txt: python3 build/libraries.py
"""
import os, re, subprocess, sys
import xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

here = os.path.dirname(os.path.abspath(__file__))
repo = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"

roots, pins, skips = [], [], set()
for line in open(os.path.join(here, "libraries.txt")):
    line = line.split("#")[0].strip()
    if not line:
        continue
    if line.startswith("pin "):
        prefix, version = line[4:].split()
        pins.append((prefix, version))
    elif line.startswith("skip "):
        skips.add(line[5:].strip())
    else:
        g, a, v = line.split(":")
        roots.append((g, a, v))


def pinned(g, a):
    best = None
    for prefix, version in pins:
        key = g + ":" + a
        if key == prefix or (prefix.endswith("*") and key.startswith(prefix[:-1])):
            if best is None or len(prefix) > len(best[0]):
                best = (prefix, version)
    return best[1] if best else None


def pom_path(g, a, v):
    return os.path.join(repo, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch(g, a, v):
    path = pom_path(g, a, v)
    if not os.path.exists(path):
        subprocess.run(["mvn", "-f", os.path.join(here, "fetch-pom.xml"), "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom", "-Dtransitive=false"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return path


def text(el, name):
    child = el.find(NS + name)
    return child.text.strip() if child is not None and child.text else None


def read(g, a, v):
    path = fetch(g, a, v)
    if not os.path.exists(path):
        missing.add(f"{g}:{a}:{v}")
        return "missing", [], {}, {}
    root = ET.parse(path).getroot()
    props = {"project.version": v, "project.groupId": g, "pom.version": v}
    parent = root.find(NS + "parent")
    managed = {}
    if parent is not None:
        pg, pa, pv = text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")
        props["project.parent.version"] = pv
        _, _, pprops, pmanaged = read(pg, pa, pv)
        props.update(pprops)
        managed.update(pmanaged)
    for p in root.find(NS + "properties") or []:
        props[p.tag.replace(NS, "")] = (p.text or "").strip()

    def sub(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s

    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            managed[(sub(text(d, "groupId")), sub(text(d, "artifactId")))] = sub(text(d, "version"))
    packaging = text(root, "packaging") or "jar"
    deps = []
    block = root.find(NS + "dependencies")
    for d in (block if block is not None else []):
        scope = text(d, "scope") or "compile"
        if scope not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
        dv = sub(text(d, "version")) or managed.get((dg, da))
        deps.append((dg, da, dv))
    return packaging, deps, props, managed


def plain(version):
    return re.sub(r"[\[\]()]", "", version).split(",")[0]


def newer(x, y):
    def key(s):
        return [int(p) if p.isdigit() else -1 for p in re.split(r"[.-]", s)]
    return x if key(x) >= key(y) else y


chosen, packaging, missing = {}, {}, set()
queue = list(roots)
while queue:
    batch, queue = queue, []
    todo = []
    for g, a, v in batch:
        if f"{g}:{a}" in skips or v is None:
            continue
        v = pinned(g, a) or plain(v)
        old = chosen.get((g, a))
        if old is not None and newer(old, v) == old:
            continue
        chosen[(g, a)] = v
        todo.append((g, a, v))
    with ThreadPoolExecutor(8) as pool:
        for (g, a, v), (pk, deps, _, _) in zip(todo, pool.map(lambda t: read(*t), todo)):
            packaging[(g, a)] = pk
            queue.extend(deps)

lines = []
for (g, a), v in sorted(chosen.items()):
    pk = packaging[(g, a)]
    if pk in ("pom", "missing"):
        continue
    kind = "<type>aar</type>" if pk == "aar" else ""
    lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{kind}"
                 "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
pom = os.path.join(here, "..", "pom.xml")
content = open(pom).read()
start, end = "<!-- LIBRARIES: written by build/libraries.py -->", "<!-- /LIBRARIES -->"
i, j = content.index(start) + len(start), content.index(end)
open(pom, "w").write(content[:i] + "\n" + "\n".join(lines) + "\n    " + content[j:])
print(f"{len(lines)} libraries")
for name in sorted(missing):
    print("not served:", name)
