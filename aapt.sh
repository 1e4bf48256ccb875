#!/bin/bash
# Unpacks the AARs' classes, merges their resources with the app's through Debian's aapt (R for the
# app and every library, target/app.ap_), writes BuildConfig and Robolectric's test_config.properties.
set -e
T=target; rm -rf $T/res-libs $T/generated-sources/r $T/aar; mkdir -p $T/res-libs $T/generated-sources/r $T/generated-test-resources/com/android/tools
S=(); P=()
for f in $T/aars/*.aar; do n=$(basename $f .aar); mkdir -p $T/aar/$n; unzip -qo $f -d $T/aar/$n 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true; if [ -f $T/aar/$n/classes.jar ]; then unzip -qo $T/aar/$n/classes.jar -d $T/classes; fi; done
for d in $T/aar/*/; do
  n=$(basename $d)
  P+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2))
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then cp -r $d/res $T/res-libs/$n; S+=(-S $T/res-libs/$n); fi
done
find $T/res-libs -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"/d' {} +
EXTRA=$(printf '%s\n' "${P[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/app.ap_ --extra-packages $EXTRA
B=$T/generated-sources/r/com/garmerex/myappcashlooterkj2823; mkdir -p $B
cat > $B/BuildConfig.java <<J
package com.garmerex.myappcashlooterkj2823;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.garmerex.myappcashlooterkj2823";
  public static final String bitc = "YOUR_BITC_KEY";
  public static final String zonePlayTime = "YOUR_PLAYTIME_ZONE_ID";
}
J
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<P
android_resource_apk=$(pwd)/$T/app.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.garmerex.myappcashlooterkj2823
P
