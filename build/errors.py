#!/usr/bin/env python3
"""Counts the compile errors per source file when every source is compiled, pending ones included.

  python3 build/errors.py                 counts per file and the total (Kotlin first: javac runs only
                                          once no Kotlin file has an error)
  python3 build/errors.py --pending       (re)builds pending.txt: compiles, moves each file with an
                                          error onto the list, and again until the build is green
  python3 build/errors.py FILTER...       counts only the files whose path holds one of the FILTERs
  python3 build/errors.py --java FILTER... javac alone, over the Java files whose path holds a FILTER
                                          (pending ones too), against the classes the normal build
                                          compiled: a pending Kotlin class they use counts as missing

The whole compiler output is kept in target/errors.log.

It runs the Maven build with the profile `all` (no file left out), or, with --pending, with the list.
"""
import collections
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = "src/main/java/"
COMPILED = os.path.join(ROOT, "target", "compiled-sources") + "/"
PENDING = os.path.join(ROOT, "pending.txt")
ERROR = re.compile(r"^\[ERROR\] (?:e: )?(?:file://)?(/\S+?\.(?:kt|java))(?::|: )[\[(]?(\d+)")


def compile_errors(profile):
    cmd = ["mvn", "-B", "-q", "-pl", "app.pom.xml", "-am", "compile"] + (["-Pall"] if profile else [])
    out = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True).stdout
    counts = collections.Counter()
    seen = set()
    for line in out.splitlines():
        m = ERROR.match(line)
        # kotlinc's errors stand twice in Maven's output, as `(line, col)` and as `[line,col]`
        key = re.sub(r"[\[(](\d+), ?(\d+)[\])]", r"\1:\2", line)
        if m and key not in seen:
            seen.add(key)
            path = m.group(1)
            if path.startswith(COMPILED):
                path = SRC + path[len(COMPILED):]
            elif path.startswith(ROOT + "/"):
                path = path[len(ROOT) + 1:]
            counts[path] += 1
    failed = "BUILD FAILURE" in out or "[ERROR]" in out
    os.makedirs(os.path.join(ROOT, "target"), exist_ok=True)
    with open(os.path.join(ROOT, "target", "errors.log"), "w") as f:
        f.write(out)
    return counts, failed, out


def read_pending():
    if not os.path.exists(PENDING):
        return []
    return [l.strip() for l in open(PENDING) if l.strip() and not l.startswith("#")]


def write_pending(paths):
    with open(PENDING, "w") as f:
        f.write("# Sources under src/main/java left out of the build for now (build/errors.py --pending)\n")
        for p in sorted(set(paths)):
            f.write(p + "\n")


def java_errors(filters):
    """javac over the matching Java sources, against the normal build's classes and libraries."""
    subprocess.run(["mvn", "-B", "-q", "-o", "-pl", "app.pom.xml", "-am", "compile"], cwd=ROOT,
                   capture_output=True)
    cp_file = os.path.join(ROOT, "target", "libs-classpath.txt")
    subprocess.run(["mvn", "-B", "-q", "-o", "-pl", "build/android", "dependency:build-classpath",
                    "-Dmdep.outputFile=" + cp_file], cwd=ROOT, capture_output=True)
    android = os.path.expanduser("~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/"
                                 "android-all-15-robolectric-14663667-2.jar")
    classpath = ":".join([os.path.join(ROOT, "target", "classes"),
                          os.path.join(ROOT, "build", "android", "target", "classes"),
                          open(cp_file).read().strip(), android])
    files = []
    for root, _, names in os.walk(os.path.join(ROOT, SRC)):
        for name in names:
            path = os.path.join(root, name)
            if name.endswith(".java") and any(f in path for f in filters):
                files.append(path)
    out_dir = os.path.join(ROOT, "target", "javac-check")
    os.makedirs(out_dir, exist_ok=True)
    result = subprocess.run(["javac", "-nowarn", "-Xmaxerrs", "100000", "-proc:none", "-d", out_dir,
                             "-cp", classpath] + files, capture_output=True, text=True)
    counts = collections.Counter()
    for line in result.stderr.splitlines():
        m = re.match(r"^(/\S+\.java):\d+: error:", line)
        if m:
            counts[m.group(1)[len(ROOT) + 1:]] += 1
    with open(os.path.join(ROOT, "target", "errors.log"), "w") as f:
        f.write(result.stderr)
    return counts


def main():
    args = sys.argv[1:]
    if args[:1] == ["--java"]:
        counts = java_errors(args[1:] or [".java"])
        for path, n in sorted(counts.items(), key=lambda kv: (-kv[1], kv[0])):
            print("%6d  %s" % (n, path))
        print("%6d  errors in %d files" % (sum(counts.values()), len(counts)))
        return
    if args[:1] == ["--pending"]:
        pending = set(read_pending())
        while True:
            counts, failed, out = compile_errors(False)
            new = {p[len(SRC):] for p in counts if p.startswith(SRC)} - pending
            if not failed:
                print("green, %d files pending" % len(pending))
                return
            if not new:
                sys.stdout.write(out[-5000:])
                sys.exit("the build fails outside src/main/java, or without a file to leave out")
            pending |= new
            write_pending(pending)
            print("left out %d more (%d pending)" % (len(new), len(pending)))
    counts, failed, out = compile_errors(True)
    shown = {p: n for p, n in counts.items() if not args or any(a in p for a in args)}
    for path, n in sorted(shown.items(), key=lambda kv: (-kv[1], kv[0])):
        print("%6d  %s" % (n, path))
    print("%6d  errors in %d files%s" % (sum(shown.values()), len(shown),
                                          "" if counts or not failed else " (the build failed otherwise)"))


if __name__ == "__main__":
    main()
