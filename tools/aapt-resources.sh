#!/bin/bash
# (Adapted from ../shared/build-recipe.) Run by exec-maven-plugin at generate-sources, after maven-dependency-plugin copied the
# AARs to target/aar-files/main (compile/runtime scope) and target/aar-files/test.
#  1. unzips each AAR to target/aars/{main,test}/<name>/ and patches aapt2-only syntax
#  2. copies each AAR's classes.jar (+ libs/*.jar) into target/classes or target/test-classes
#  3. aapt: R.java for the app package and for every library package whose code uses its
#     own R, plus target/android/resources.ap_ (binary resources for Robolectric)
set -euo pipefail
BASE=$1; TARGET=$2
AARS=$TARGET/aars; GEN=$TARGET/android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FRAMEWORK ] || {
  echo "need Debian packages: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$AARS" "$GEN"; mkdir -p "$GEN/r" "$TARGET/classes" "$TARGET/test-classes"

res_args=(-S "$BASE/src/main/res"); pkgs=()
for scope in main test; do
  out=$TARGET/classes; [ $scope = test ] && out=$TARGET/test-classes
  for f in "$TARGET/aar-files/$scope"/*.aar; do
    [ -f "$f" ] || continue
    d=$AARS/$scope/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do   # keep META-INF/*.kotlin_module
      [ -f "$j" ] && unzip -qo "$j" -d "$out" && rm -f "$out/META-INF/MANIFEST.MF"
    done
    [ $scope = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
    res_args+=(-S "$d/res")
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -n "$pkg" ] && [ -f "$d/classes.jar" ] \
       && unzip -p "$d/classes.jar" | grep -ac "${pkg//.//}/R\\$" >/dev/null; then pkgs+=("$pkg"); fi
  done
done

# AARs built by AGP 3+ carry aapt2-style resources that aapt v1 rejects; rewrite them:
#  <id name="x"/>                                  -> <item type="id" name="x"/>
#  <attr format="f" name="android:a"/> (styleable) -> <attr name="android:a"/>
#  "@id/x" forward references (outside values/)    -> "@+id/x"
if [ -d "$AARS/main" ]; then
  find "$AARS/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"( ?/>|></id>)#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
  find "$AARS/main" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -print0 \
    | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
fi

# the app's modules read R from their own packages
pkgs+=(cn.seldenor.lpublic cn.seldenor.common cn.seldenor.lbaidu cn.seldenor.mcert cn.seldenor.mlogin
       cn.seldenor.mspecially cn.seldenor.order cn.seldenor.apublic.cert com.bellano.module_person)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
cp "$BASE/src/main/AndroidManifest.xml" "$GEN/AndroidManifest.xml"
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$GEN/AndroidManifest.xml" -I "$FRAMEWORK" "${res_args[@]}" "${assets[@]}" \
  -J "$GEN/r" --extra-packages "$extra" -F "$GEN/resources.ap_"
echo "aapt: $(find "$GEN/r" -name R.java | wc -l) R.java, $(( ${#res_args[@]} / 2 )) res dirs -> $GEN/resources.ap_"
