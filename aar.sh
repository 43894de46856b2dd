# Unpacks the AARs and runs aapt for Robolectric.
set -e
cd target
res= pkgs=
for a in dependency/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
    [ -d $d/res ] && res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
m=$(cd ../src/main && pwd)
mkdir -p gen test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -J gen -M $m/AndroidManifest.xml -S $m/res $res -A $m/assets \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:} -F resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n' \
    $PWD/resources.ap_ $m/AndroidManifest.xml $m/assets com.brileno.swfplayer > test-classes/com/android/tools/test_config.properties
