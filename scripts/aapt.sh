#!/bin/bash
# Build step (generate-sources): puts the AARs' classes on the class path and makes R and the
# resource apk with Debian's aapt. Argument: the framework-res.apk to compile against.
set -euo pipefail
FRAMEWORK=$1
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar $T/generated-sources/aapt
RES=(-S src/main/res)
PKGS=()
for aar in $T/aars/*/*.aar; do
    [ -e "$aar" ] || continue
    dir=$T/aar/$(basename "$aar" .aar)
    out=$T/classes
    case $aar in $T/aars/test/*) out=$T/test-classes ;; esac
    if [ ! -d "$dir" ]; then
        unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -q -o "$jar" -d $out
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES+=(-S "$dir/res")
        PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1))
    fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]:-}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    "${RES[@]}" -A src/main/assets -J $T/generated-sources/aapt -F $T/resources.apk \
    ${EXTRA:+--extra-packages "$EXTRA"}
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.disables.heavy.enforce
PROPS
