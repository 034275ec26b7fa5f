#!/usr/bin/env bash
# Usage: android-res.sh <basedir> <build dir> <extra R packages, colon separated>
# 1. unzips every AAR listed in <build dir>/aars.txt (written by dependency:build-classpath)
#    and puts its classes.jar (+ libs/*.jar) into <build dir>/classes, so that kotlinc, javac
#    and surefire all see them;
# 2. jetifies (build/Jetify.java) those classes and the annotation processors in <build dir>/apt;
# 3. runs aapt over the app res + every AAR res: R.java for the app package, for every AAR's
#    package and for the extra packages (all with the same ids), compiled into <build dir>/classes,
#    plus <build dir>/resources.ap_;
# 4. writes Robolectric's com/android/tools/test_config.properties;
# 5. copies src/main/java, less the files that build/excluded.txt lists, to <build dir>/src,
#    the source root that kapt, kotlinc and javac compile.
set -euo pipefail
base=$1; out=$2; extra=${3:-}
fw=/usr/share/android-framework-res/framework-res.apk
cd "$base"
rm -rf "$out/aar" "$out/generated-sources/r" "$out/assets" "$out/src"
cp -r src/main/java "$out/src"
mapfile -t excluded < <(grep -v '^#' build/excluded.txt | grep .)
for f in "${excluded[@]}"; do rm -f "$out/src/$f"; done
mkdir -p "$out/tmp" "$out/aar" "$out/classes" "$out/generated-sources/r" "$out/assets" "$out/test-classes/com/android/tools"
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$out/assets/"; fi
sdirs=(); pkgs=()
mapfile -t aars < <(tr ":" "\n" < "$out/aars.txt")
for aar in "${aars[@]}"; do
  d="$out/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # old aapt: no <id> tag, no format= on android: attrs in a styleable, no forward @id/ refs
    find "$d/res" -name '*.xml' -exec sed -i -e 's#<id name=#<item type="id" name=#g' -e 's#</id>#</item>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#"@id/#"@+id/#g' {} +
    sdirs+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$out/assets/"; fi
  pkgs+=("$(grep -o ' package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
# tiny Jetifier: android.support names -> AndroidX in the AAR classes and in the annotation processors
java "$base/build/Jetify.java" "$out/classes"
mkdir -p "$out/apt/jetified"
for j in "$out"/apt/*.jar; do java "$base/build/Jetify.java" "$j" "$out/apt/jetified/$(basename "$j")"; done
app=$(grep -o ' package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
extras=$(printf '%s\n' "${pkgs[@]}" ${extra//:/ } | grep -vx "$app" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${sdirs[@]}" \
  -I "$fw" -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$extras"
# compile the R classes once, straight into target/classes (3-4 s; kotlinc/javac then read them as classes)
javac -nowarn -encoding UTF-8 --release 17 -d "$out/classes" $(find "$out/generated-sources/r" -name R.java)
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$out/assets
android_resource_apk=$out/resources.ap_
android_custom_package=$app
PROPS
