#!/bin/bash
# Resource step of the build: aapt2 compiles the libraries' resources (unpacked by the deps
# module) and ../src/main/res, then links them into the resources apk that Robolectric reads and
# writes R.java for the app package, the module packages the code names and the libraries'
# packages. aapt2 is an x86-64 binary: elsewhere it runs through qemu-user.
# Usage: resources.sh <android-all jar>
set -e
app=$(cd "$(dirname "$0")" && pwd); root=$(dirname "$app"); t=$app/target
android_all=$1
aapt2=$t/aapt2/aapt2
chmod +x "$aapt2"
run_aapt2() {
  if [ "$(uname -m)" = x86_64 ]; then "$aapt2" "$@"
  else qemu-x86_64 -L /usr/x86_64-linux-gnu -E LD_LIBRARY_PATH=/usr/x86_64-linux-gnu/lib "$aapt2" "$@"; fi
}
app_pkg=org.veltelin.mobileclient
modules="core calls cards home_screen more navigation networking notification profile settings sign_in
         splash onboarding webview card_recharge_balance cards.card_adding"
packages=""
for m in $modules; do packages="$packages:$app_pkg.$m"; done

mkdir -p "$t/res" "$t/generated-sources/r"
zips=()
for d in "$root"/deps/target/aars-main/*/; do
  n=$(basename "$d")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  packages="$packages:$pkg"
  if [ ! -f "$t/res/$n.zip" ]; then run_aapt2 compile --dir "$d/res" -o "$t/res/$n.zip"; fi
  zips+=(-R "$t/res/$n.zip")
done
rm -f "$t/res/app.zip"
run_aapt2 compile --dir "$root/src/main/res" -o "$t/res/app.zip"
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
run_aapt2 link -I "$android_all" --manifest "$root/src/main/AndroidManifest.xml" --auto-add-overlay \
  --min-sdk-version 23 --target-sdk-version 34 --extra-packages "${packages#:}" \
  --java "$t/generated-sources/r" "${zips[@]}" -R "$t/res/app.zip" -o "$t/resources.ap_"

mkdir -p "$t/test-config/com/android/tools"
cat > "$t/test-config/com/android/tools/test_config.properties" <<EOT
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=$app_pkg
EOT
