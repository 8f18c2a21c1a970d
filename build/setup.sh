#!/usr/bin/env bash
# Installs what the build needs beyond Java 17, Maven and python3: Debian's aapt v1 and framework-res.apk.
set -e
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
