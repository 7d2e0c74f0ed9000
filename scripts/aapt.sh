#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into <build dir>/aar-files (the argument,
# target by default): their classes go into <build dir>/classes, their resources are linked with the
# app's by aapt, which writes R for the app and each library package plus the resource apk that
# Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(mkdir -p "${1:-target}" && cd "${1:-target}" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res_args=() pkgs=()
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd $T/classes && jar xf "$j")
    done
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
rm -rf $T/classes/META-INF/*.kotlin_module 2>/dev/null || true
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $FW -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" "${assets[@]}" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.example.a14409.overtimerecord
P
# The pom leaves the first commit's androidx/cardview/R.java out of the compile, and that exclude matches
# aapt's generated copy too, so the generated one is compiled here.
javac -nowarn -d $T/classes $T/generated-sources/r/androidx/cardview/R.java
