#!/bin/sh
# Android resources without the Android SDK. The pom runs this in generate-sources, after
# maven-dependency-plugin has copied every AAR dependency to target/aar/. It
#  1. unpacks each AAR once, drops res dirs for API levels above the framework's, and rewrites
#     the aapt2-only syntax that Debian's aapt (v1) rejects;
#  2. puts each classes.jar (and libs/*.jar) into target/classes = compile and test classpath;
#  3. runs ONE aapt over src/main/res + all AAR res: target/res.apk (what Robolectric loads) and
#     the app's R.java; each library package gets an R whose nested classes extend the app's,
#     so androidx.appcompat.R.attr.x etc. resolve to the same ids;
#  4. writes Robolectric's com/android/tools/test_config.properties.
set -e
cd "$(dirname "$0")"
T=$PWD/target GEN=$PWD/target/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk        # Debian's, API 29
API=$(aapt dump badging "$FW" | sed -n "s/^sdkVersion:'\([0-9]*\)'/\1/p")
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
APP=$(pkg src/main/AndroidManifest.xml)
RES="-S src/main/res" LIBS=""
for a in "$T"/aar/*.aar; do
  d=${a%.aar}
  if [ ! "$d" -nt "$a" ]; then
    rm -rf "$d"; unzip -qo "$a" -d "$d"
    for r in "$d"/res/*-v[0-9]*; do if [ "${r##*-v}" -gt "$API" ] 2>/dev/null; then rm -rf "$r"; fi; done
    find "$d" -path '*/res/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
    find "$d" -path '*/res/*.xml' ! -path '*/res/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([<"]\\)|\2\\1|g#p' \
      "$d"/res/values/*.xml > "$d/macros.sed" 2>/dev/null || true
    if [ -s "$d/macros.sed" ]; then find "$d/res" -name '*.xml' -exec sed -i -f "$d/macros.sed" -e '/<macro /d' {} +; fi
  fi
  if [ -d "$d/res" ]; then RES="$RES -S $d/res"; fi
  LIBS="$LIBS $(pkg "$d/AndroidManifest.xml")"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi; done
done
if [ -d src/main/assets ]; then RES="$RES -A src/main/assets"; fi
rm -rf "$GEN"; mkdir -p "$GEN" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" $RES -J "$GEN" -F "$T/res.apk"
APP_R=$GEN/$(echo "$APP" | tr . /)/R.java
sed -i 's/^    public static final class /    public static class /' "$APP_R"
for p in $(echo "$LIBS" | tr ' ' '\n' | sort -u | grep -vx "$APP"); do
  mkdir -p "$GEN/$(echo "$p" | tr . /)"
  { echo "package $p; public final class R {"
    sed -n "s/^    public static class \([a-z]*\) .*/  public static final class \1 extends $APP.R.\1 {}/p" "$APP_R"
    echo "}"; } > "$GEN/$(echo "$p" | tr . /)/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/res.apk
android_custom_package=$APP
PROPS
