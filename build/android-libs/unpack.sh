#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes (and libs/*.jar) become this
# module's classes; their res, with the edits Debian's aapt (v1) needs, go to target/libres/<name>
# with the library's package in target/libres/<name>.package, for build/resources.sh.
set -euo pipefail
T=target
exec 9>"$T/.unpack.lock"; flock 9
stamp="$T/unpacked.stamp"
# The stamp holds the AARs' names too: an AAR added to the list keeps its registry date, which may be
# older than the stamp.
aars=$(ls "$T/aars")
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$aars" ] && [ -z "$(find "$T/aars" -name '*.aar' -newer "$stamp" -print -quit)" ]; then exit 0; fi
rm -rf "$T/aar" "$T/libres"; mkdir -p "$T/aar" "$T/libres" "$T/classes"
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$T/aar/$name" 2>/dev/null || true
  # The old support library's own copies of AndroidX classes (IconCompatParcelizer) and version
  # files stay out.
  skip=(); case $name in com.android.support.*) skip=('androidx/*' 'META-INF/*.version');; esac
  for jar in "$T/aar/$name/classes.jar" "$T"/aar/"$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' "${skip[@]}" 2>/dev/null || true
  done
  dir="$T/aar/$name"
  # The old support library's resources repeat AndroidX's names (aapt would count them twice): only
  # its package is kept, so that its R resolves to the AndroidX resources of the same names.
  case $name in com.android.support.*|android.arch.*)
    grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2 > "$T/libres/$name.package"; continue;; esac
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  cp -r "$dir/res" "$T/libres/$name"
  # aapt v1 wants ids declared before use, counts a format on an android: attr as a redefinition
  # and knows ids in values only as <item type="id">
  find "$T/libres/$name" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  find "$T/libres/$name" -path '*/values*/*.xml' -exec perl -pi -e 's/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g; s/(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g; s/<id name=/<item type="id" name=/g' {} +
  grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2 > "$T/libres/$name.package"
done
echo "$aars" > "$stamp"
