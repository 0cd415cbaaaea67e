#!/bin/bash
# Unpacks the AARs that the root pom copied to target/aar, runs Debian's aapt over the app's and the
# libraries' resources (R classes and the resource apk that Robolectric loads), and merges the
# libraries' classes.jar files into target/libs/aars.jar for the app module.
set -e
cd "$(dirname "$0")/../target"
rm -rf aarx classes generated/r libs && mkdir -p aarx classes generated/r libs
res=() pkgs=()
for a in aar/*.aar; do
  n=$(basename "$a" .aar)
  unzip -q "$a" -d "aarx/$n"
  [ -f "aarx/$n/classes.jar" ] && unzip -q -o "aarx/$n/classes.jar" -d classes -x 'META-INF/MANIFEST.MF' >/dev/null
  [ -d "aarx/$n/res" ] && res+=(-S "aarx/$n/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aarx/$n/AndroidManifest.xml" | head -1)")
done
# aapt 1 rejects a format on attributes that the framework already defines.
sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"/>#<attr name="\1"/>#g' aarx/constraintlayout-*/res/values/values.xml
aapt package -f -m --auto-add-overlay --no-version-vectors -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated/r -F resources.ap_ \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
# aapt 1 has no navigation resource type: the graphs live in res/xml and R.navigation names them.
r=generated/r/com/zaldalor/arlApplication/R.java
sed -i '$d' $r
echo "public static final class navigation { public static final int main_navigation = xml.main_navigation; } }" >> $r
jar cf libs/aars.jar -C classes .
