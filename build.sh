set -e
which aapt || { apt-get update && apt-get install -y aapt; }
npm ci
C=node_modules/@capacitor/android/capacitor/src/main T=target D=$T/dependency
for a in {activity:1.9.2,appcompat{,-resources}:1.7.0,coordinatorlayout:1.2.0,core:1.15.0,drawerlayout:1.0.0,fragment:1.8.4,lifecycle-{runtime,viewmodel{,-savedstate}}:2.6.2,savedstate:1.2.1,vectordrawable:1.1.0,webkit:1.12.1}:aar annotation-jvm:1.8.1 collection-jvm:1.4.2 lifecycle-common:2.6.2; do mvn -q dependency:copy -Dartifact=androidx.${a%%[-:]*}:$a; done
for a in androidx.arch.core:core-{runtime:2.2.0:aar,common:2.2.0} androidx.test:monitor:1.8.0:aar org.apache.cordova:framework:10.1.1:aar org.jetbrains.kotlin:kotlin-stdlib:1.8.22 org.robolectric:android-all:{14-robolectric-10818077,15-robolectric-14663667-2}; do mvn -q dependency:copy -Dartifact=$a; done
for f in $D/*.aar; do unzip -qo $f -d ${f%.aar}; done
for f in $D/*.*.jar $D/*/classes.jar; do unzip -qo $f -d $T/classes; done
sed -i 's/<id name/<item type="id" name/' $D/*/res/values/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $C/res $(printf -- '-S %s ' $D/*/res) -A src/main/assets -A $C/assets -I $D/android-all-14-*.jar -F $T/app.ap_ -J $D --custom-package com.getcapacitor.android --extra-packages $(grep -ho 'package="[^"]*' $D/*/AndroidManifest.xml | cut -c10- | paste -sd:)
javac -d $T/classes -cp $T/classes:$D/android-all-15-robolectric-14663667-2.jar $(find $D $C -name '*.java')
mvn test
