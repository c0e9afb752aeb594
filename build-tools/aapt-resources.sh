#!/usr/bin/env bash
# Compiles src/main/res together with the resources of every AAR dependency using
# Debian's aapt (apt-get install aapt android-framework-res), and puts every AAR's
# classes.jar (+ libs/*.jar) into target/classes so javac and Robolectric see them.
#
# Usage: aapt-resources.sh <project.basedir> <project.build.directory> [android-all.jar]
# Input:  <build>/aar-classpath.txt  (':'-separated AAR files, written by
#         maven-dependency-plugin:build-classpath with includeTypes=aar, Maven's order:
#         dependents before their dependencies, so earlier -S dirs win)
# Output: <build>/generated-sources/aapt/**/R.java   (app package + every AAR package)
#         <build>/aapt/resources.ap_                 (resource APK loaded by Robolectric)
#         <build>/classes/**                          (classes of every AAR)
#         <build>/aapt/framework-extra.apk            (only with android-all.jar: the android:attr
#            resources that API 29's framework-res lacks (android:lStar, ...), at their real IDs,
#            taken from android.R$attr of android-all; given to aapt as a second -I)
set -euo pipefail

BASE=$1
OUT=$2
ANDROID_ALL_JAR=${3:-}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
JAVAP=${JAVAP:-javap}   # the pom passes ${java.home}/bin/javap

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "aapt-resources.sh: need aapt and $FRAMEWORK_RES: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

AAR_DIR=$OUT/aars
GEN=$OUT/generated-sources/aapt
APK_DIR=$OUT/aapt
rm -rf "$AAR_DIR" "$GEN" "$APK_DIR"
mkdir -p "$AAR_DIR" "$GEN" "$APK_DIR" "$OUT/classes"

res_args=(-S "$BASE/src/main/res")
packages=()

IFS=':' read -r -a aars < "$OUT/aar-classpath.txt" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$AAR_DIR/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  # classes: straight into target/classes (compile + test classpath, Robolectric loads them)
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$OUT/classes" || [ $? -eq 1 ]   # 1: warnings only (an empty classes.jar)
  done
  rm -f "$OUT/classes/module-info.class"   # a module descriptor would turn target/classes into a module
  # resources
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # AAPT2-era syntax that aapt (v1) rejects, rewritten to equivalent aapt1 syntax:
    #  <id name="x"/>                          -> <item type="id" name="x"/>
    #  <attr format="float" name="android:y"/> -> <attr name="android:y"/> (framework attrs
    #     must not be re-declared with a format inside a declare-styleable)
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      {} +
    res_args+=(-S "$dir/res")
  fi
  # package name from the AAR manifest -> --extra-packages (R class for the library)
  pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
done

# aapt (v1) rejects a reference to an id (@id/x) that no earlier file declared; aapt2
# accepts forward references. Declare every referenced id once, in the lowest-priority dir.
res_dirs=()
for ((i = 1; i < ${#res_args[@]}; i += 2)); do res_dirs+=("${res_args[i]}"); done
mkdir -p "$APK_DIR/ids-res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE --include='*.xml' --exclude-dir='values*' '"@\+?id/[A-Za-z0-9_]+"' "${res_dirs[@]}" \
    | sed -E 's#"@\+?id/([A-Za-z0-9_]+)"#\1#' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$APK_DIR/ids-res/values/ids.xml"
res_args+=(-S "$APK_DIR/ids-res")

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

# Attributes newer than API 29 (androidx.core >= 1.7 declares android:lStar, API 31):
# compile a stub "android" package (id 0x01, aapt -x) holding just the missing attrs,
# with the IDs of android.R$attr from android-all, and include it beside framework-res.
include_args=(-I "$FRAMEWORK_RES")
if [ -n "$ANDROID_ALL_JAR" ]; then
  [ -f "$ANDROID_ALL_JAR" ] || { echo "aapt-resources.sh: $ANDROID_ALL_JAR not found" >&2; exit 1; }
  X=$APK_DIR/framework-extra
  mkdir -p "$X/cls" "$X/res/values"
  unzip -qo "$ANDROID_ALL_JAR" 'android/R$attr.class' -d "$X/cls"
  "$JAVAP" -constants -cp "$X/cls" 'android.R$attr' \
    | sed -nE 's/.* int ([A-Za-z0-9_]+) = (-?[0-9]+);/\1 \2/p' | sort > "$X/new-attrs.txt"
  "$AAPT" dump resources "$FRAMEWORK_RES" \
    | sed -nE 's#.*spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+):.*#\1#p' | sort -u > "$X/old-attrs.txt"
  awk 'NR==FNR { have[$1] = 1; next } !($1 in have)' "$X/old-attrs.txt" "$X/new-attrs.txt" > "$X/missing.txt"
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    awk '{ printf "  <attr name=\"%s\"/>\n  <public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>\n", $1, $1, $2 }' "$X/missing.txt"
    echo '</resources>'
  } > "$X/res/values/attrs.xml"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$X/AndroidManifest.xml"
  "$AAPT" package -f -x -M "$X/AndroidManifest.xml" -S "$X/res" -F "$APK_DIR/framework-extra.apk"
  include_args+=(-I "$APK_DIR/framework-extra.apk")
fi

assets_args=()
if [ -d "$BASE/src/main/assets" ]; then assets_args=(-A "$BASE/src/main/assets"); fi

set -x
"$AAPT" package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${include_args[@]}" \
  "${res_args[@]}" \
  "${assets_args[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$APK_DIR/resources.ap_"
