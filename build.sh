set -e
npm i
mvn -q dependency:copy-dependencies -DoutputDirectory=target
c=node_modules/@capacitor/android/capacitor/src/main
for a in target/*.aar; do
  n=${a%.aar}; unzip -qo $a -d $n; mv $n/classes.jar $n.jar
  [ ! -d $n/res ] || aapt2 compile --dir $n/res -o $n.zip
done
aapt2 compile --dir $c/res -o target/cap.zip
aapt2 compile --dir src/main/res -o target/app.zip
awk '/ class /{t=$5} / int /{n=$4; if(t=="style")gsub("_",".",n); printf "com.belvelor.aichat:%s/%s = 0x%x\n",t,n,$6}' src/main/java/com/belvelor/aichat/R.java > target/ids
aapt2 link -o target/res.apk -I target/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $c/assets --stable-ids target/ids --java target/gen --custom-package com.getcapacitor.android --auto-add-overlay $(ls target/*.zip | grep -v app.zip | sed 's/^/-R /') -R target/app.zip --extra-packages $(grep -ho 'package="[^"]*' target/*/AndroidManifest.xml | cut -c10- | paste -sd:)
javac -nowarn -d target/classes -cp "target/*" $(find src $c/java target/gen -name '*.java')
java -cp "target/classes:src/test/resources:target/*" org.junit.runner.JUnitCore com.belvelor.aichat.MainActivityTest
