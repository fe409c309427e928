#!/bin/bash
# Usage: android-prep.sh BASEDIR PACKAGE
set -euo pipefail
B="$1"; PKG="$2"; T="$B/target"
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aars" "$T/test-aars" "$T/test-aar-classes" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/test-aars" "$T/test-aar-classes" "$T/generated-sources/r"
unpack() { # $1 = dir of .aar files, $2 = unpack root, $3 = where classes go
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d="$2/$n"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$3" -x 'META-INF/*' 2>/dev/null || true
    done
  done
}
unpack "$T/aar-files" "$T/aars" "$T/classes"
unpack "$T/test-aar-files" "$T/test-aars" "$T/test-aar-classes"
# aapt: app res first (wins), then each AAR's res; R for each AAR package as well
args=(-S "$B/src/main/res"); extra=()
for d in "$T"/aars/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && extra+=("$p")
done
x=$(IFS=:; echo "${extra[*]:-}")
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" "${args[@]}" -I "$FW" \
  -J "$T/generated-sources/r" ${x:+--extra-packages "$x"} \
  -F "$T/resources.ap_"
# Robolectric binary-resources config
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
EOP
