#!/bin/bash
# Run by the build (maven-antrun-plugin) in target/: Maven puts no AAR on a class path, so this
# unpacks the AARs that maven-dependency-plugin copied, puts their classes into classes/ (the test
# ones into test-classes/), and runs aapt once over the app's and the AARs' resources. It makes R
# in generated-sources/r and resources.ap_, which Robolectric reads.
# Argument: aapt's framework-res.apk.
set -euo pipefail
res=()
pkgs=()
unpack() { # the AAR, the classes folder
  local d=aar/x/$(basename "$1" .aar) j
  mkdir -p "$d" "$2"
  unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/*'; fi
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
}
for a in aar/main/*.aar; do unpack "$a" classes; done
main_res=("${res[@]}")
main_pkgs=$(IFS=:; echo "${pkgs[*]}")
for a in aar/test/*.aar; do
  if [ ! -f "aar/main/$(basename "$a")" ]; then unpack "$a" test-classes; fi
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I "$1" \
  -S ../src/main/res "${main_res[@]}" -A ../src/main/assets --extra-packages "$main_pkgs" \
  -J generated-sources/r -F resources.ap_
echo "android_resource_apk=$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
