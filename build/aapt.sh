#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes go to target/classes,
# their res/ and manifest package go to aapt, which writes R (app, libraries, com.ad.lib, com.lib.tosdk)
# and target/resources.ap_ (Robolectric reads resources and assets from it).
set -e
target=$1
base=$(pwd)
classes=$target/classes
work=$target/aar-x
mkdir -p "$classes" "$work" "$target/generated-sources/r" src/main/assets src/main/res
res_args=""
packages="com.ad.lib:com.lib.tosdk"
for aar in "$target"/aar/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$work/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$j" ] && (cd "$classes" && jar xf "$j")
        done
        touch "$dir"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args="$res_args -S $dir/res"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res $res_args \
    --extra-packages "$packages" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
