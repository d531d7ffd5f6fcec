#!/usr/bin/env bash
# The Android part of the Maven build (called by antrun in generate-sources):
# unpacks the AARs (jetifying those that still name android.support), puts their classes
# into target/classes, links the app's and the libraries' resources with Debian's aapt,
# writes R for the app and every library package, and Robolectric's test_config.properties.
set -euo pipefail
out=$1; toolcp=$2
root=$(cd "$(dirname "$0")/.." && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $fw ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
stamp=$( (ls -l "$out"/aars "$out"/test-aars; cd "$root"/src/main && find AndroidManifest.xml res assets -type f 2>/dev/null | sort | xargs cat; cat "$root"/build/*) | md5sum | cut -c1-32)
if [ -f "$out/stamp" ] && [ "$(cat "$out/stamp")" = "$stamp" ] && [ -f "$out/resources.ap_" ] && [ -d "$root/target/classes/androidx" ]; then
    exit 0
fi
rm -rf "$out/libs" "$out/r" "$out/jetified"; mkdir -p "$out/libs" "$out/r" "$out/jetified" "$root/target/classes"
resdirs=(); packages=()
for aar in "$out"/aars/*.aar; do
    name=$(basename "$aar" .aar); dir="$out/libs/$name"
    mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ] && [ "$(unzip -l "$dir/classes.jar" | grep -c ' androidx/')" = 0 ] && [ "$(unzip -p "$dir/classes.jar" | grep -ac android/support/)" != 0 ]; then
        java -cp "$toolcp" "$root/build/Jetify.java" "$aar" "$out/jetified/$name.aar"
        rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$out/jetified/$name.aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$root/target/classes" -x 'META-INF/*' || true
    done
    if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
        case $name in material-*)
            find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
            grep -rl 'aapt:attr' "$dir/res" | while read -r f; do
                echo '<shape xmlns:android="http://schemas.android.com/apk/res/android"/>' > "$f"
            done;;
        esac
        resdirs+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
# AARs that only the tests use (androidx.test): their classes go on the test class path.
rm -rf "$out/test-classes"; mkdir -p "$out/test-classes"
for aar in "$out"/test-aars/*.aar; do
    [ -f "$out/aars/$(basename "$aar")" ] && continue
    unzip -p "$aar" classes.jar > "$out/test-classes.jar" && unzip -q -o "$out/test-classes.jar" -d "$out/test-classes" -x 'META-INF/*' || true
done
rm -f "$out/test-classes.jar"
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -I $fw -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${assets[@]}" "${resdirs[@]}" --extra-packages "$extra" \
    -J "$out/r" -F "$out/resources.ap_"
mkdir -p "$out/test-config/com/android/tools"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.telmenix.aimeng
PROPS
echo "$stamp" > "$out/stamp"
