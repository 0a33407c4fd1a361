#!/bin/sh
# Builds the app with Capacitor and starts MainActivity under Robolectric.
set -e
B=build C=node_modules/@capacitor/android/capacitor/src/main S= P=
npm ci
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.3 -DoutputDirectory=$B
java -jar $B/ivy-2.5.3.jar -ivy ivy.xml -warn -retrieve "$B/lib/[artifact]-[revision].[ext]"
for a in $B/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; cp $d/classes.jar $d.jar
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' $(find $B/lib -name values.xml)
mkdir -p $B/gen $B/classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $C/res $S -A src/main/assets -A $C/assets \
  -I $B/lib/android-all-14-robolectric-10818077.jar -J $B/gen --custom-package com.getcapacitor.android --extra-packages $P -F $B/app.apk
javac -d $B/classes -cp "$B/lib/*" $(find src $C/java $B/gen -name '*.java')
echo android_resource_apk=$PWD/$B/app.apk > $B/classes/com/android/tools/test_config.properties
java -cp "$B/classes:$B/lib/*" org.junit.runner.JUnitCore com.zenderex.letterlike.MainActivityTest
