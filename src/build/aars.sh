#!/usr/bin/env bash
# Unpacks the AARs that Maven copied: their classes onto the main (or, for test-only AARs, the test) class path,
# their res to aapt, which makes R for the app and each library package, and target/resources.ap_ for Robolectric.
set -e
cd target
unpack() { for f in "$1"/*.aar; do d=${f%.aar}; [ -d "$d" ] || unzip -q -o "$f" -d "$d"; done; }
unpack aars
unpack test-aars
for d in aars/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d classes; done
done
for d in test-aars/*/; do
  [ -d "aars/$(basename "$d")" ] || unzip -q -o "$d"classes.jar -d test-classes
done
S=(); P=()
for d in aars/*/; do
  [ -d "$d"res ] || continue
  S+=(-S "$d"res)
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
  --extra-packages "$(IFS=:; echo "${P[*]}")" -F resources.ap_
