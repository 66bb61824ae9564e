#!/bin/sh
# Fetches, builds and starts MainActivity under Robolectric in its test.
set -e
mkdir -p build
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -cachepath build/cp >/dev/null
C=node_modules/@capacitor/android/capacitor/src/main
p=com.getcapacitor.android
for a in $(tr : ' ' <build/cp); do
  case $a in *.aar)
    d=build/${a##*/}; unzip -qod $d $a; a=$d/classes.jar
    p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
    [ ! -d $d/res ] || { aapt2 compile --dir $d/res -o $d.zip; R="$R -R $d.zip"; };;
  */android-all/jars/*) I=$a;;
  esac; cp=$cp:$a
done
aapt2 compile --dir $C/res -o build/c.zip
aapt2 compile --dir src/main/res -o build/a.zip
aapt2 link -o build/app.apk -I $I --manifest src/main/AndroidManifest.xml \
  -A src/main/assets -A $C/assets $R -R build/c.zip -R build/a.zip --auto-add-overlay --java build/gen --extra-packages $p
rm build/gen/uk/co/ralnotia/jobdesk/R.java
javac -d build/c -cp $cp $(find src/*/java $C/java build/gen -name '*.java')
java -cp build/c$cp:src/test/resources org.junit.runner.JUnitCore uk.co.ralnotia.jobdesk.MainActivityTest
