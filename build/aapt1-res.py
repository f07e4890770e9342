#!/usr/bin/env python3
"""Copies an AAR's res/ into a form that Debian's aapt (v1, API 29 framework) reads.

AARs are made for aapt2: values files use <id name=.../> and <macro>, and some attributes name
android attributes newer than API 29. Those are rewritten or left out; the rest is copied as is.
Usage: aapt1-res.py SRC_RES DEST_RES FRAMEWORK_ATTRS_FILE
"""
import os, re, shutil, sys

src, dest, attrs_file = sys.argv[1:4]
known = set(open(attrs_file).read().split())
android_attr = re.compile(r'\s+android:([A-Za-z_]+)="[^"]*"')
android_item = re.compile(r'<item name="android:([A-Za-z_]+)"[^>]*>.*?</item>|<item name="android:([A-Za-z_]+)"[^>]*/>', re.S)
attr_ref = re.compile(r'\?android:attr/([A-Za-z_]+)')


# aapt2 macros: their uses (@macro/NAME) take the macro's value, since aapt v1 knows no macros.
macros = {}
for folder in os.listdir(src):
    if folder.startswith("values"):
        for name in os.listdir(os.path.join(src, folder)):
            if name.endswith(".xml"):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(src, folder, name), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()


def expand_macros(text):
    for _ in range(5):
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def rewrite(text):
    text = expand_macros(text)
    # aapt v1 takes a fraction dimen only as an item of fraction format, and no new format for an android attribute.
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
    # nor a unitless dimen (a layout weight): it becomes an item of float format.
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\b.*?</macro>|<macro\b[^>]*/>', '', text, flags=re.S)
    text = re.sub(r'<(overlayable|staging-public-group)\b.*?</\1>', '', text, flags=re.S)
    text = android_attr.sub(lambda m: m.group(0) if m.group(1) in known else '', text)
    text = android_item.sub(lambda m: m.group(0) if (m.group(1) or m.group(2)) in known else '', text)
    text = re.sub(r'<attr name="android:([A-Za-z_]+)"\s*/>', lambda m: m.group(0) if m.group(1) in known else '', text)
    return text


for folder in os.listdir(src):
    qualifiers = folder.split("-")[1:]
    # Configurations newer than the framework (v30 and up) can't be read; v29 and below stay.
    if any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) > 29 for q in qualifiers):
        continue
    os.makedirs(os.path.join(dest, folder), exist_ok=True)
    for name in os.listdir(os.path.join(src, folder)):
        path = os.path.join(src, folder, name)
        out = os.path.join(dest, folder, name)
        if name.endswith(".xml"):
            text = open(path, encoding="utf-8").read()
            if attr_ref.search(text) and any(a not in known for a in attr_ref.findall(text)):
                continue
            text = rewrite(text)
            if not folder.startswith("values"):
                # aapt v1 needs an id defined before it is named; @+id defines it where it is named.
                text = re.sub(r'="@id/', '="@+id/', text)
            else:
                # A style that names a layout's id (@id/X) needs X declared before it.
                ids = sorted(set(re.findall(r'>@id/([A-Za-z0-9_]+)<', text)) - set(re.findall(r'<item type="id" name="([^"]+)"', text)))
                if ids:
                    text = text.replace("</resources>", "".join('    <item type="id" name="%s"/>\n' % i for i in ids) + "</resources>")
            open(out, "w", encoding="utf-8").write(text)
        else:
            shutil.copyfile(path, out)
