#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars (their classes go to target/classes, androidx.test's to
# target/test-classes) and runs Debian's aapt: R for the app, its libraries and every AAR, and the resource apk
# that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
base=$PWD/target
mkdir -p "$base/aar" "$base/classes" "$base/test-classes" "$base/generated-sources/aapt"
res=(-S src/main/res)
packages=com.viewpagerindicator:com.velsavex.corephoto:com.velsavex.photolib
for aar in "$base"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$base/aar/$name
  case $name in monitor|espresso-idling-resource) out=$base/test-classes ;; *) out=$base/classes ;; esac
  if [ ! -f "$dir/.done" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then (cd "$out" && jar xf "$jar"); fi
    done
    rm -rf "$out/META-INF"
    touch "$dir/.done"
  fi
  if [ "$out" = "$base/classes" ]; then
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  fi
done
python3 build/public.py $(printf "%s\n" "${res[@]}" | grep -v "^-S$" | tail -n +2)
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
  --extra-packages "$packages" -J "$base/generated-sources/aapt" -F "$base/resources.ap_"
