#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource that the code uses by number (the decompiled constant
classes) to that number, for every name that the app's res/ or an unpacked AAR's res/ defines.
Usage: build/public.py [aar res dir ...]   (run by build/aapt.sh)"""
import os, re, sys, xml.etree.ElementTree as ET

root = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..")
java = os.path.join(root, "src/main/java/com/velsavex")
holders = ["corephoto/LayoutIds.java", "corephoto/ResourceIds2.java", "photolib/R$string.java",
           "corephoto/ColorResourceIds.java", "corephoto/ArrayResourceIds.java", "corephoto/ResourceDimens.java",
           "corephoto/IdResources.java", "corephoto/PreferencesId.java"]
types = {0x03: "layout", 0x05: "xml", 0x06: "string", 0x08: "dimen", 0x0b: "array", 0x0c: "color", 0x0e: "menu"}
pinned = {}
for holder in holders:
    with open(os.path.join(java, holder)) as f:
        for name, value in re.findall(r"\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", f.read()):
            number = int(value, 0)
            pinned[(types[(number >> 16) & 0xff], name)] = number

values_types = {"string": "string", "color": "color", "dimen": "dimen", "array": "array",
                "string-array": "array", "integer-array": "array"}
defined = set()
for res in [os.path.join(root, "src/main/res")] + sys.argv[1:]:
    if not os.path.isdir(res):
        continue
    for folder in os.listdir(res):
        kind = folder.split("-")[0]
        path = os.path.join(res, folder)
        for file in os.listdir(path):
            if kind != "values":
                defined.add((kind, file.split(".")[0]))
            elif file != "public.xml" and file.endswith(".xml"):
                for element in ET.parse(os.path.join(path, file)).getroot():
                    kind2 = element.get("type") if element.tag == "item" else values_types.get(element.tag)
                    defined.add((kind2, element.get("name")))

lines = ['<?xml version="1.0" encoding="utf-8"?>', "<!-- Written by build/public.py: the numbers the code uses. -->",
         "<resources>"]
for (kind, name), number in sorted(pinned.items(), key=lambda entry: entry[1]):
    if (kind, name) in defined:
        lines.append(f'    <public type="{kind}" name="{name}" id="0x{number:08x}"/>')
lines.append("</resources>\n")
text = "\n".join(lines)
target = os.path.join(root, "src/main/res/values/public.xml")
os.makedirs(os.path.dirname(target), exist_ok=True)
if not os.path.exists(target) or open(target).read() != text:
    with open(target, "w") as f:
        f.write(text)
