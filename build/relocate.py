#!/usr/bin/env python3
"""Unpacks a jar's classes into a folder with the package com.apollographql.apollo moved to
com.apollographql.apollo2, so that Apollo Android 2 (the older GraphQL client) stands beside
Apollo Kotlin 4, which owns the original name.

Every name in a class file is a UTF-8 entry of its constant pool (class names, descriptors,
signatures and the strings of Kotlin's @Metadata alike), so rewriting those entries moves the
classes whole; the rest of the file is copied as it is. Kotlin's module file is left out.
Classes named on the command line after the folder are left out too (the project holds them).
Usage: relocate.py JAR OUT_DIR [CLASS_PATH...]
"""
import os, struct, sys, zipfile

OLD, NEW = b"com/apollographql/apollo/", b"com/apollographql/apollo2/"
OLD_DOTS, NEW_DOTS = b"com.apollographql.apollo.", b"com.apollographql.apollo2."
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4,
         18: 4, 19: 2, 20: 2}


def relocate_class(data):
    count = struct.unpack_from(">H", data, 8)[0]
    out = [data[:10]]
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack_from(">H", data, pos + 1)[0]
            text = data[pos + 3:pos + 3 + length].replace(OLD, NEW).replace(OLD_DOTS, NEW_DOTS)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


def main(jar, target, left_out):
    with zipfile.ZipFile(jar) as archive:
        for name in archive.namelist():
            if not name.endswith(".class") or name in left_out:
                continue
            data = archive.read(name)
            path = os.path.join(target, name.replace(OLD.decode(), NEW.decode()))
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(relocate_class(data))


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2], set(sys.argv[3:]))
