#!/usr/bin/env bash
# Starts IACompanion from the program's folder (the repository's root), once built with `mvn package`,
# against the stand-in for the publisher's servers (stubs.PublisherServers, serving stubs/www) on this
# machine: the https handler of stubs/java/stubs/https sends the program's https requests to it.
set -u
cd "$(dirname "$0")/.."
port=${STUBS_PORT:-8380}
java -cp target/test-classes stubs.PublisherServers "$port" stubs/www &
server=$!
trap 'kill $server 2>/dev/null' EXIT
sleep 1
java -Djava.protocol.handler.pkgs=stubs -Dstubs.port="$port" -cp target/iacompanion.jar:target/test-classes Application.CL_Application
