#!/usr/bin/env bash
# Takes files off build/left-out.txt (lines matching any PATTERN, grep -E anchored at the start),
# under a lock so that helpers working side by side don't lose each other's edits.
#   build/bring-in.sh 'com/dratelin/core/' 'com/dratelin/navigation/Foo.kt'
set -euo pipefail
cd "$(dirname "$0")/.."
pat=$(IFS='|'; echo "$*")
exec 9>build/.left-out.lock
flock 9
before=$(wc -l < build/left-out.txt)
grep -vE "^($pat)" build/left-out.txt > build/left-out.tmp || true
mv build/left-out.tmp build/left-out.txt
echo "took $((before - $(wc -l < build/left-out.txt))) files off the list; $(wc -l < build/left-out.txt) left out"
