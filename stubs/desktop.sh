#!/usr/bin/env bash
# Stand-in for the user's desktop, not part of IACompanion: where no DISPLAY is set, starts an X server
# (Xvfb) with a system tray (trayer, at the bottom right), runs the command given with that DISPLAY,
# then stops them. Where DISPLAY is set, runs the command on it.
set -u
[ -n "${DISPLAY:-}" ] && exec "$@"
n=50
while [ -e "/tmp/.X$n-lock" ]; do n=$((n + 1)); done
export DISPLAY=":$n"
Xvfb "$DISPLAY" -screen 0 1280x800x24 -nolisten tcp >/dev/null 2>&1 &
xvfb=$!
for _ in $(seq 50); do [ -e "/tmp/.X11-unix/X$n" ] && break; sleep 0.1; done
trayer --edge bottom --align right --widthtype request --height 24 >/dev/null 2>&1 &
tray=$!
sleep 1
"$@"
rc=$?
kill "$tray" "$xvfb" 2>/dev/null
exit $rc
