#!/bin/sh
# Unpacks the AAR dependencies (classes into target/classes), adapts their resources for Debian's aapt,
# builds R for the app and each library, the resource table, and Robolectric's test_config.properties.
set -e
T=target; rm -rf $T/aar; mkdir -p $T/aar $T/generated-sources/r $T/classes
S=""; P=""
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename $f .aar); mkdir -p $d
  unzip -qo $f -d $d 'res/*' R.txt AndroidManifest.xml classes.jar 2>/dev/null || true
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes
  if [ -d $d/res ]; then
    sed -i -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e '/<attr name="android:lStar"\/>/d' $d/res/values/values.xml 2>/dev/null || true
    find $d/res -path "*layout*" -name "*.xml" -exec sed -i "s/\"@id\//\"@+id\//g" {} +
    S="$S -S $d/res"
  fi
  [ -s $d/R.txt ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res $S --auto-add-overlay --extra-packages ${P#:} \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.juicy3.fruitmatch\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
