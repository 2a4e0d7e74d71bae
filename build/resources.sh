#!/usr/bin/env bash
# Puts each AAR's classes on the class path (unpacked into the build's classes folder), links the app's and
# the AARs' resources with aapt into one resource APK, and writes the R classes of the app, of the library
# module and of every AAR package, plus Robolectric's test_config.properties.
# Arguments: the build folder, framework-res.apk.
set -euo pipefail
build=$1
framework=$2
top=$(pwd)
mkdir -p "$build/aar-x" "$build/classes" "$build/generated-sources/r" "$build/test-classes/com/android/tools"
res=(-S src/main/res)
packages=com.hx.lib_common
for aar in "$build"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$build/aar-x/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$build/classes"
        done
        # aapt 1 reads ids declared as <item type="id">, not as <id>
        [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' \
            -exec sed -i 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g' {} +
        touch "$dir/.done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages=$packages:$package
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
    -J "$build/generated-sources/r" --extra-packages "$packages" -F "$build/resources.ap_"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=com.xm.lianaitaohua
PROPS
