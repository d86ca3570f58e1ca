#!/usr/bin/env bash
# Compiles in target-NAME with build/left-out.txt less the lines that match any PATTERN (grep -E,
# anchored at the path's start), and prints the compilers' errors. New files not committed yet are
# compiled only when they match a PATTERN.
#   build/try.sh NAME 'com/dratelin/core/' 'com/dratelin/navigation/'
set -uo pipefail
cd "$(dirname "$0")/.."
name=$1; shift
pat=$(IFS='|'; echo "$*")
if [ -n "$pat" ]; then grep -vE "^($pat)" build/left-out.txt > "build/left-out.$name.txt"; else cp build/left-out.txt "build/left-out.$name.txt"; fi
# Other helpers' new files that the lead has not committed yet may be half written: leave them out.
git ls-files --others --exclude-standard -- src/main/java | sed 's|^src/main/java/||' | { if [ -n "$pat" ]; then grep -vE "^($pat)"; else cat; fi; } >> "build/left-out.$name.txt" || true
mvn -q -B -o compile -Dbdir="$PWD/target-$name" -Dleftout="$PWD/build/left-out.$name.txt" > "target-$name.log" 2>&1
rc=$?
grep -E '^\[ERROR\]|^e: |error:' "target-$name.log" | grep -v 'To see the full\|Re-run Maven\|For more information\|Help 1\|^\[ERROR\] *$' | sed "s|file://$PWD/target-$name/src-build/|src: |" | head -${LINES_SHOWN:-150}
echo "exit $rc; full log: target-$name.log"
