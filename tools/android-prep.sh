#!/usr/bin/env bash
# Prepares the Android side of the Maven build (runs in generate-sources):
#  1. unpacks each AAR that Maven resolved, puts its classes on the class path (target/classes,
#     or target/test-classes for test-only AARs) and collects its res/ for aapt;
#  2. copies src/main/java and src/test/java less the files named in left-out.txt into target/joined-sources
#     and target/joined-tests;
#  3. runs Debian's aapt over the app's and the AARs' resources, making R for every package,
#     and writes Robolectric's test_config.properties.
set -euo pipefail
BASE=$1
T=$BASE/target
# no class of an earlier build may stay: a file taken out of the build must not linger in target/classes
rm -rf "$T/classes"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt"

S_ARGS=()
EXTRA=()
unpack() { # $1 = list file, $2 = classes dir, $3 = collect resources (yes/no)
  local aar d pkg
  while read -r aar; do
    [ -n "$aar" ] || continue
    d=$T/aar/$(basename "$aar" .aar)
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; unzip -q -o "$aar" -d "$d"
      if [ -d "$d/res" ]; then
        # aapt2-era XML that aapt1 rejects
        find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
        find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
      fi
      touch "$d/.done"
    fi
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$2" -x META-INF/MANIFEST.MF || [ $? -eq 11 ]; fi
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -q -o "$j" -d "$2" -x META-INF/MANIFEST.MF || [ $? -eq 11 ]; }; done
    [ "$3" = yes ] || continue
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      S_ARGS+=(-S "$d/res"); EXTRA+=("$pkg")
    elif [ -s "$d/R.txt" ]; then
      EXTRA+=("$pkg")
    fi
  done < <(tr ':' '\n' < "$1"; echo)
}
unpack "$T/aar-main.txt" "$T/classes" yes
unpack "$T/aar-test.txt" "$T/test-classes" no

# Sources that join the build: everything under src/main/java and src/test/java but the left-out list.
for part in main:joined-sources test:joined-tests; do
  J=$T/${part#*:}
  rm -rf "$J"; cp -a "$BASE/src/${part%%:*}/java" "$J"
  sed -E -n "s#^src/${part%%:*}/java/([^[:space:]]*).*#\\1#p" "$BASE/left-out.txt" | (cd "$J" && xargs -r rm -f --)
done

ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
EXTRA_CSV=$(IFS=:; echo "${EXTRA[*]}")
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" \
  "${S_ARGS[@]}" "${ASSETS[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$EXTRA_CSV" -J "$T/generated-sources/aapt" -F "$T/app.ap_" --output-text-symbols "$T"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.renbetix.mobile\n' \
  "$T/app.ap_" "$BASE/src/main/AndroidManifest.xml" "$BASE/src/main/assets" > "$T/test-classes/com/android/tools/test_config.properties"
