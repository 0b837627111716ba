#!/usr/bin/env bash
# Makes the AARs that Maven copied to target/aar-files usable: their classes go into target/classes, their res/
# is linked with src/main/res by aapt (Debian's, against Android 10's framework-res.apk), which
# writes the R classes of the app and of every library package, and the resource APK and
# test_config.properties that Robolectric reads.
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

for file in "$target"/aar-files/*.aar; do
  dir="$target/aar/$(basename "$file" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$file" -d "$dir"
    # aapt 1 refuses a framework attribute that a styleable declares again with a format,
    # reads ids only as <item type="id">, and no id that a layout names before it declares it.
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
    [ -d "$dir/res" ] && find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
done

resdirs=()
packages=()
for aar in "$target"/aar/*/; do
  name=$(basename "$aar")
  stamp="$target/classes/.aar-$name"
  if [ ! -e "$stamp" ]; then
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    touch "$stamp"
  fi
  if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
    resdirs+=(-S "$aar"res)
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
# The app's assets and those of the AARs (for example libphonenumber's metadata), merged in one folder.
merged_assets="$target/merged-assets"
rm -rf "$merged_assets"; mkdir -p "$merged_assets"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$merged_assets/"
for aar in "$target"/aar/*/; do
  [ -d "$aar"assets ] && cp -r "$aar"assets/. "$merged_assets/"
done
assets=(); [ -n "$(ls -A "$merged_assets")" ] && assets=(-A "$merged_assets")

stamp="$target/resources.stamp"
if [ -e "$stamp" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" -newer "$stamp" | head -1)" ] \
   && [ -z "$(find "$target/aar" -maxdepth 1 -newer "$stamp" | head -1)" ]; then
  exit 0
fi
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resdirs[@]}" \
  "${assets[@]}" \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$merged_assets
android_resource_apk=$target/resources.ap_
android_custom_package=ru.selvotec
PROPS
touch "$stamp"
