#!/usr/bin/env bash
# Resources for one build directory (called by build/app/pom.xml at generate-sources): aapt
# compiles src/main/res with the libraries' res (unpacked by build/android-libs) into R for
# com.dratelin, every module package and library package, and the resources apk that Robolectric
# reads (test_config.properties points it there).
set -euo pipefail
B=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/generated-sources/r" "$B/test-classes/com/android/tools"

LIBRES="$ROOT/build/android-libs/target/libres"

packages=$( (cat "$LIBRES"/*.package 2>/dev/null; cat "$ROOT/build/r-packages.txt") | grep -v '^com.dratelin$' | sort -u | paste -sd: -)
args=()
for d in "$LIBRES"/*/; do args+=(-S "$d"); done
assets=()
[ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
rm -rf "$B/generated-sources/r"; mkdir -p "$B/generated-sources/r"
# A resource file that is new, not yet in git and that aapt refuses is left out of this build with a
# warning, so that one developer's unfinished layout doesn't stop the others' builds.
rm -rf "$B/res-build"; cp -r "$ROOT/src/main/res" "$B/res-build"
# aapt v1 knows no "navigation" type: the graphs go in as the unused, same-length "transition" type,
# renamed to "navigation" in the apk's type table and in R once aapt is done.
[ -d "$B/res-build/navigation" ] && mv "$B/res-build/navigation" "$B/res-build/transition"
for round in 1 2 3 4 5 6 7 8; do
  if aapt package -f -m --auto-add-overlay --no-version-vectors \
      -M "$ROOT/src/main/AndroidManifest.xml" -S "$B/res-build" "${args[@]}" "${assets[@]}" \
      -I "$FRAMEWORK" -J "$B/generated-sources/r" -F "$B/resources.apk" > "$B/aapt.log" 2>&1; then break; fi
  grep -v 'skipping\|nothing matches' "$B/aapt.log" >&2 || true
  dropped=0
  for f in $(grep -oE "$B/res-build/[^:]+" "$B/aapt.log" | sort -u); do
    rel=${f#"$B/res-build/"}
    if [ -f "$f" ] && [ -n "$(git -C "$ROOT" ls-files --others --exclude-standard -- "src/main/res/$rel")" ]; then
      echo "WARNING: left out of this build (new, refused by aapt): src/main/res/$rel" >&2; rm -f "$f"; dropped=1
    fi
  done
  [ $dropped = 1 ] || exit 1
done
python3 - "$B/resources.apk" <<'PY'
import sys, zipfile
apk = sys.argv[1]
with zipfile.ZipFile(apk) as z:
    entries = [(i, z.read(i.filename)) for i in z.infolist()]
with zipfile.ZipFile(apk, 'w') as z:
    for info, data in entries:
        if info.filename == 'resources.arsc':
            data = data.replace(b'\x0a\x00' + 'transition'.encode('utf-16-le'), b'\x0a\x00' + 'navigation'.encode('utf-16-le'))
            data = data.replace(b'\x0a\x0atransition', b'\x0a\x0anavigation')
        z.writestr(info, data)
PY
sed -i 's/public static final class transition /public static final class navigation /' "$B/generated-sources/r/com/dratelin/R.java"
# One full R (com.dratelin); every module and library package gets an R whose nested classes extend
# it, so the same ids resolve under each package without compiling the table once a package.
R="$B/generated-sources/r/com/dratelin/R.java"
sed -i 's/public static final class /public static class /' "$R"
types=$(grep -o 'public static class [a-z]*' "$R" | awk '{print $4}')
for pkg in ${packages//:/ }; do
  dir="$B/generated-sources/r/${pkg//.//}"; mkdir -p "$dir"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $types; do echo "    public static final class $t extends com.dratelin.R.$t {}"; done
    echo "}"; } > "$dir/R.java"
done

cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$B/resources.apk
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.dratelin
PROPS
