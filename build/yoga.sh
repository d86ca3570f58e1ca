#!/usr/bin/env bash
# Builds Yoga's JNI library for this host (x86_64 or arm64): BDIR/yoga/libyoga.so, which the tests'
# SoLoaderTestMode loads so that Litho screens lay out under Robolectric (the Yoga AAR holds only
# Android ABIs). Yoga's C++ layout engine comes from the npm registry (yoga-layout 1.9.3,
# package/sources/yoga) and is not committed; stubs/yoga/YogaJni.cpp is our own JNI glue.
#   build/yoga.sh BDIR [JAVA_HOME]
set -euo pipefail
cd "$(dirname "$0")/.."
bdir=$1
java_home=${2:-${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}}
out=$bdir/yoga
glue=stubs/yoga/YogaJni.cpp
[ -f "$out/libyoga.so" ] && [ "$out/libyoga.so" -nt "$glue" ] && exit 0
mkdir -p "$out"
if [ ! -f "$out/package/sources/yoga/Yoga.cpp" ]; then
  # npm's cache serves it again when the build runs offline
  (cd "$out" && npm pack --prefer-offline --silent yoga-layout@1.9.3 >/dev/null && tar xzf yoga-layout-1.9.3.tgz package/sources/yoga)
fi
g++ -std=c++14 -O2 -shared -fPIC -w \
  -I"$java_home/include" -I"$java_home/include/linux" -I"$out/package/sources" \
  "$out"/package/sources/yoga/*.cpp "$glue" -o "$out/libyoga.so.tmp"
mv "$out/libyoga.so.tmp" "$out/libyoga.so"
echo "yoga.sh: built $out/libyoga.so"
