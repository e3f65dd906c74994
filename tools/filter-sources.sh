#!/usr/bin/env bash
# Copies src/main/java to target/filtered-src, less the files and folders named in left-out.txt
# (paths relative to src/main/java; a trailing / names a folder; # starts a comment). kotlinc and
# javac compile only the copy, so a left-out file is not compiled, not even when an included file
# refers to it (javac would otherwise pick it up from its source path).
# Usage: filter-sources.sh <basedir>
set -euo pipefail
BASE=$(cd "${1:?basedir}" && pwd)
SRC=$BASE/src/main/java
OUT=$BASE/target/filtered-src
LIST=$BASE/left-out.txt
rm -rf "$OUT"; mkdir -p "$OUT"
cp -a "$SRC/." "$OUT/"
n=0
if [ -f "$LIST" ]; then
  while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}; line=$(echo "$line" | sed 's/[[:space:]]*$//;s/^[[:space:]]*//')
    [ -n "$line" ] || continue
    [ -e "$OUT/$line" ] && { rm -rf "${OUT:?}/$line"; n=$((n + 1)); }
  done < "$LIST"
fi
echo "filter-sources.sh: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) sources in the build, $n left-out entries applied"
