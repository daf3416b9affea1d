#!/usr/bin/env python3
"""Rewrites the pom's 'pending' exclude list: starts from none, compiles, leaves out every file that fails, and
repeats until the rest compiles. Run after a change brings classes in: build/pending.py"""
import os, re, subprocess

root = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..")
pom = os.path.join(root, "pom.xml")
block = re.compile(r"(<!-- begin pending -->\n).*?( *<!-- end pending -->)", re.S)


def write(files):
    body = "".join(f"            <exclude>{name}</exclude>\n" for name in sorted(files))
    with open(pom) as f:
        text = f.read()
    with open(pom, "w") as f:
        f.write(block.sub(lambda m: m.group(1) + body + m.group(2), text))


pending = set()
write(pending)
while True:
    run = subprocess.run(["mvn", "-B", "-o", "-q", "compile"], cwd=root, capture_output=True, text=True)
    if run.returncode == 0:
        break
    failing = set(re.findall(r"\[ERROR\] \S*/src/main/java/(\S+?\.java)", run.stdout + run.stderr))
    if not failing - pending:
        print((run.stdout + run.stderr)[-4000:])
        raise SystemExit("compile fails outside the project's sources")
    pending |= failing
    write(pending)
print(f"{len(pending)} files pending")
