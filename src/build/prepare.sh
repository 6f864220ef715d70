#!/usr/bin/env bash
# Puts the AARs that Maven copied on the class path and compiles the resources with Debian's aapt:
# each AAR's classes.jar and libs/*.jar are extracted into target/classes (test-only AARs into
# target/test-classes), and one aapt run writes R for the app, its application id and each AAR
# package, and target/resources.ap_ for Robolectric. Skips itself when nothing is newer than its stamp.
set -euo pipefail
base=$1
t=$base/target
stamp=$t/prepare.stamp
if [[ -f $stamp ]] && [[ -z $(find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" \
    "$t/aars" "$0" -newer "$stamp" 2>/dev/null | head -1) ]]; then
  exit 0
fi
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res_dirs=() packages=()
unpack() { # aar, class output dir
  local aar=$1 out=$2 dir
  dir=$t/aar/$(basename "$aar" .aar)
  [[ -d $dir ]] && return 0
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -f $jar ]] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
  done
  if [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then
    # aapt v1 reads neither <id name=..>, a format on a redeclared android: attr, nor android:lStar (API 31)
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr format="float" name="android_lStar"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    res_dirs+=(-S "$dir/res")
  fi
  if [[ -s $dir/R.txt ]]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
}
for aar in "$t"/aars/main/*.aar; do unpack "$aar" "$t/classes"; done
for aar in "$t"/aars/test/*.aar; do unpack "$aar" "$t/test-classes"; done
extra=com.xn.wifi.wanning
for p in "${packages[@]}"; do extra=$extra:$p; done
assets=()
[[ -d $base/src/main/assets ]] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_dirs[@]}" "${assets[@]}" \
  --custom-package com.mellera.wanning --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
touch "$stamp"
