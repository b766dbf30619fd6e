#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every AAR into target/aar-files/{main,test} (target = $BUILD_DIR). It
#  1. unpacks each AAR into target/aars/<name>/,
#  2. merges each AAR's classes.jar and libs/*.jar into target/classes (main) or
#     target/test-classes (test AARs), so they are on the compile and test class paths,
#  3. runs aapt over the app's res/ plus every AAR's res/ to generate R.java for the app
#     package and every library package, and a binary resource apk for Robolectric,
#  4. writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
# Arguments: extra packages (in this source tree) that also need an R class, e.g. com.example.common
set -euo pipefail
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="${BUILD_DIR:-$BASE/target}"  # the pom passes ${project.build.directory}
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

unpack_set() {  # $1 = main|test  $2 = classes dir to merge into
  local set=$1 dest=$2
  mkdir -p "$T/aars" "$dest/.aar-merged"
  for aar in "$T/aar-files/$set"/*.aar; do
    [ -e "$aar" ] || continue
    local name; name=$(basename "$aar" .aar)
    local dir="$T/aars/$name"
    if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      echo "$set" > "$dir/.unpacked"
      rm -f "$dest/.aar-merged/$name"
    fi
    if [ ! -f "$dest/.aar-merged/$name" ]; then   # marker lives in dest: survives until dest is wiped
      for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
      done
      touch "$dest/.aar-merged/$name"
    fi
  done
}
unpack_set main "$T/classes"
unpack_set test "$T/test-classes"

# resource dirs and packages of the main AARs
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=("$@")
for dir in "$T"/aars/*/; do
  [ "$(cat "$dir/.unpacked")" = main ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # only packages whose R the classes need, i.e. AARs that ship resources or an R.txt with entries
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "${dir}res")
    PKGS+=("$pkg")
  elif [ -s "$dir/R.txt" ]; then
    PKGS+=("$pkg")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")

GEN="$T/generated-sources/r"
OUT="$T/robolectric"
rm -rf "$GEN"; mkdir -p "$GEN" "$OUT"
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
PROPS
echo "android-prep: $(ls -d "$T"/aars/*/ | wc -l) AARs unpacked; R.java for the app + ${#PKGS[@]} more packages"
