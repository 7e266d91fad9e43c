#!/usr/bin/env bash
# Android resources without the Android Gradle plugin. Unpacks the AARs that Maven copied to
# target/aar (classes into the class directories, res/ for aapt), links the app's resources and
# theirs with Debian's aapt into one resource apk with R.java for every package that uses an R,
# and writes the config through which Robolectric finds the manifest and that apk.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar-unpacked" "$t/generated-sources/r"
mkdir -p "$t/aar-unpacked" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"

res_args=()
packages=(com.test.rommatch com.calvoro.wall com.cyvevik.net com.chad.library)
for kind in main test; do
    out=$t/classes
    [ "$kind" = test ] && out=$t/test-classes
    for aar in "$t/aar/$kind"/*.aar; do
        dir=$t/aar-unpacked/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
        done
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            # aapt v1 rejects two aapt2-era forms in AAR values: <id name=".."/> and a format= on
            # an android: attribute inside a declare-styleable.
            find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
                -e 's/<id name=/<item type="id" name=/g' \
                -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
                -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
            res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
done

asset_args=()
[ -d "$root/src/main/assets" ] && asset_args=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$root/src/main/res" "${res_args[@]}" "${asset_args[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$t/generated-sources/r" -F "$t/resources.apk"

# src/main/java/com/telmevio/treasury/R$dimen.java is the app's own top-level class
# named R$dimen; a nested R.dimen in the generated R of that package would be the same class
# file, so the generated one leaves its dimen class out.
r=$t/generated-sources/r/com/telmevio/treasury/R.java
awk '/public static final class dimen \{/ {skip=1} !skip {print} skip && /^    \}/ {skip=0}' "$r" > "$r.tmp"
mv "$r.tmp" "$r"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.telmevio.treasury
PROPS
