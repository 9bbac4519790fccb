# Makes R and the resource apk with aapt, and unpacks the AARs' classes.
set -e
s=$1/com/android/support
x() { unzip -p $1 classes.jar > target/c.jar; unzip -qo target/c.jar -d target/$2; }
mkdir -p target/r
for a in recyclerview-v7 support-compat customview; do x $s/$a/28.0.0/$a-28.0.0.aar classes; done
x $1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar test-classes
unzip -qo $s/recyclerview-v7/28.0.0/*.aar 'res/*' -d target/rv
aapt package -f -m -J target/r -M src/main/AndroidManifest.xml -S src/main/res -S target/rv/res --auto-add-overlay \
    --extra-packages android.support.v7.recyclerview -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk
javac -d target/classes $(find target/r -name R.java)
