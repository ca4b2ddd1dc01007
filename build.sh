#!/bin/sh
set -e
npm install
mvn dependency:copy-dependencies
cap=node_modules/@capacitor/android/capacitor/src/main
dep=target/dependency
res="-S $cap/res"
pkgs=com.getcapacitor.android
for aar in $dep/*.aar; do
  dir=${aar%.aar}
  unzip -qo $aar -d $dir
  unzip -qo $dir/classes.jar -d target/classes
  if [ -d $dir/res ]; then
    res="$res -S $dir/res"
    find $dir/res -name values.xml -exec sed -i 's/<id name=/<item type="id" name=/' {} +
  fi
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
mkdir -p target/gen
aapt package -m -f --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -A $cap/assets $res \
  -I $dep/android-all-*.jar -J target/gen -F target/resources.ap_ --extra-packages $pkgs
rm target/gen/com/belriro/ledger/R.java
javac -d target/classes -cp "target/classes:$dep/*" $(find $cap/java target/gen -name '*.java')
mvn test
