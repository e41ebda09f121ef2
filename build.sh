#!/bin/sh -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
for f in target/dependency/*.aar; do
    unzip -qo "$f" classes.jar -d target
    unzip -qo target/classes.jar -d target/classes
done
mkdir -p target/r
aapt p -f -m -J target/r -M src/main/AndroidManifest.xml -S src/main/res \
    -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk
mvn test "$@"
