#!/usr/bin/env bash
# Unpacks each AAR of target/aar-files (its classes into target/classes, its res/ and manifest into
# target/aars/NAME), then makes the R classes and the packed resources (resources.ap_) with Debian's aapt, from
# src/main/res, the manifest and the res/ of every unpacked AAR; then tells Robolectric where
# they are (com/android/tools/test_config.properties on the class path).
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
gen=$target/generated-sources/r
apk=$target/resources.ap_
stamp=$target/aapt.stamp

classes=$target/classes
mkdir -p "$classes" "$target/aars"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  out=$target/aars/$name
  if [ ! -d "$out" ] || [ "$aar" -nt "$out" ]; then
    rm -rf "$out"
    mkdir -p "$out"
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$out" 2>/dev/null || true
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' 'module-info.class' -d "$classes" || [ $? = 11 ]; fi
    done
    touch "$out"
  fi
done

# Apollo Android 2 under com.apollographql.apollo2 (build/relocate.py); the project holds its
# own Query, Mutation and Subscription.
for jar in "$target"/relocate/*.jar; do
  done_mark=$target/relocate/$(basename "$jar" .jar).done
  if [ -f "$jar" ] && { [ ! -f "$done_mark" ] || [ "$jar" -nt "$done_mark" ]; }; then
    python3 "$base/build/relocate.py" "$jar" "$classes" com/apollographql/apollo/api/Query.class \
      com/apollographql/apollo/api/Mutation.class com/apollographql/apollo/api/Subscription.class
    touch "$done_mark"
  fi
done

main_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)

# aapt runs again only when a resource input is newer than its last run.
if [ ! -f "$stamp" ] || [ -n "$(find "$base/src/main/res" "$manifest" "$target/aars" -newer "$stamp" -print -quit)" ]; then
  attrs=$target/framework-attrs.txt
  if [ ! -s "$attrs" ]; then
    aapt dump resources "$framework" | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z_]+' \
      | sed 's/.*attr\///' | sort -u > "$attrs"
  fi
  res_args=(-S "$base/src/main/res")
  for dir in "$target"/aars/*/; do
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      if [ ! -d "$dir/res-aapt1" ]; then
        python3 "$base/build/aapt1-res.py" "$dir/res" "$dir/res-aapt1" "$attrs"
      fi
      res_args+=(-S "$dir/res-aapt1")
    fi
  done

  rm -rf "$gen"
  mkdir -p "$gen"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$manifest" "${res_args[@]}" -I "$framework" -J "$gen" -F "$apk"

  props=$target/classes/com/android/tools
  mkdir -p "$props"
  cat > "$props/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
PROPS
  touch "$stamp"
fi

# The R classes of the libraries' packages and of build/r-packages.txt, from the manifest package's
# R (aapt's --extra-packages would copy the whole table into each); each time, as they follow the code.
python3 "$base/build/r-classes.py" "$gen" "$main_package" "$target/aar-files" "$base/build/r-packages.txt" \
  "$base/src/main/java" "$base/stubs" "$base/src/test/java"
