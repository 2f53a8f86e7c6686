#!/bin/bash
# Run by exec-maven-plugin at generate-sources: copies src/main/java into target/src-main,
# leaving out every path named in excluded-sources.txt (one path a line, relative to
# src/main/java; blank lines and lines starting with # are ignored).
set -euo pipefail
BASE=$1; TARGET=$2
OUT=$TARGET/src-main
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASE/src/main/java"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort > "$TARGET/all-sources.txt"
grep -v -e '^#' -e '^[[:space:]]*$' "$BASE/excluded-sources.txt" | sort -u > "$TARGET/excluded.txt" || true
comm -23 "$TARGET/all-sources.txt" "$TARGET/excluded.txt" | while IFS= read -r f; do
  mkdir -p "$OUT/$(dirname "$f")"; ln "$f" "$OUT/$f" 2>/dev/null || cp "$f" "$OUT/$f"
done
echo "sources: $(comm -23 "$TARGET/all-sources.txt" "$TARGET/excluded.txt" | wc -l) of $(wc -l < "$TARGET/all-sources.txt") files in the build"
