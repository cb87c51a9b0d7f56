#!/usr/bin/env bash
# Unpacks the .aar libraries that Maven copied to $1/aars (classes into target/classes, or
# target/test-classes for test-scope ones) and makes R with Debian's aapt from the app's and the
# libraries' resources, plus the test config that points Robolectric at the resources apk.
set -euo pipefail
target=$1
cd "$(dirname "$0")"
res=(-S src/main/res) packages=()
for aar in "$target"/aars/*/*.aar; do
  scope=$(basename "$(dirname "$aar")") dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  classes=$target/classes
  [ "$scope" = test ] && classes=$target/test-classes
  mkdir -p "$classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # (unzip cautions when a jar has no META-INF to leave out)
    [ -f "$jar" ] && { unzip -qo "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }
  done
  [ "$scope" = test ] && continue
  if [ -d "$dir/res" ]; then
    # aapt rejects the <id name="x"/> shorthand of values XML.
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' {} +
    res+=(-S "$dir/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.yy.mobile.plugin.pluginunionlive
CONF
