#!/bin/bash
# Starts the app: the stubs/ backend on 127.0.0.1, then the app under Robolectric as a device would
# (App from the manifest, then the launcher activity), and prints what is on screen; the window is
# drawn to target/start-screen.png. Extra arguments go to Maven (e.g. -o for offline;
# -Dstart.vk=SOMETOKEN signs in with VK and walks first setup to the main screen, see README).
set -e
cd "$(dirname "$0")/.."
exec mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
