#!/usr/bin/env python3
"""Adds to build/sources.list the candidate files that compile with what is listed.

Usage: python3 build/grow.py [PATH_PREFIX ...]   (prefixes relative to src/main/java; none = all files)
Compiles (clean, so that no stale class passes a file) the listed files plus the candidates, drops each candidate that the compilers name in an
error, and repeats until the build passes; then writes the list. A listed file that fails stops it.
"""
import os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
LIST = "build/sources.list"
listed = [l.strip() for l in open(LIST) if l.strip()]
prefixes = sys.argv[1:] or [""]
every = sorted(os.path.relpath(os.path.join(r, f), "src/main/java")
               for r, _, fs in os.walk("src/main/java") for f in fs if f.endswith((".kt", ".java")))
candidates = [f for f in every if f not in set(listed) and any(f.startswith(p) for p in prefixes)]
current = set(listed) | set(candidates)
while True:
    with open(LIST, "w") as out:
        out.write("\n".join(sorted(current)) + "\n")
    run = subprocess.run(["mvn", "-q", "-B", "-o", "clean", "compile"], capture_output=True, text=True)
    text = run.stdout + run.stderr
    bad = set(re.findall(r"target/src/([^:\s]+\.(?:kt|java))", text))
    print(f"{len(current)} files, {len(bad)} with errors", flush=True)
    if run.returncode == 0:
        break
    broken = bad & set(listed)
    if broken or not bad:
        with open(LIST, "w") as out:
            out.write("\n".join(listed) + "\n")
        with open("target/grow-attempt.list", "w") as out:
            out.write("\n".join(sorted(current)) + "\n")
        print("\n".join(l for l in text.splitlines() if "ERROR" in l and "\tat " not in l)[:6000])
        sys.exit("listed files fail: " + " ".join(sorted(broken)) if broken else "build fails")
    current -= bad
print(f"added {len(current) - len(listed)} files")
