#!/usr/bin/env bash
# Builds and runs the tests that match TESTS (surefire's -Dtest) in target-NAME, at most seven Maven
# runs at once on this machine (each takes two 3 GB JVMs), and prints the results and failures.
#   build/run.sh shell 'StartTest,com.dratelin.settings.*Test'
set -uo pipefail
cd "$(dirname "$0")/.."
name=$1; tests=$2
mkdir -p /tmp/mvn-slots
while :; do
  for slot in 1 2 3 4 5 6 7; do
    exec 9>/tmp/mvn-slots/$slot
    if flock -n 9; then
      mvn -B -o test -Dbdir="$PWD/target-$name" -Dsurefire.failIfNoSpecifiedTests=false -Dtest="$tests" > "target-$name.log" 2>&1
      rc=$?
      grep -E '^e: |error:|Tests run:|<<<|^\[ERROR\] .*(Test|\.kt|\.java)' "target-$name.log" | grep -v 'Re-run\|Help 1' | head -${LINES_SHOWN:-60}
      echo "exit $rc; full log: target-$name.log"
      exit $rc
    fi
  done
  sleep 5
done
