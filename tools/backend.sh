#!/usr/bin/env bash
# Prepares the backend stand-in (stubs/backend) for a run: compiles it into target/backend/classes,
# makes a self-signed certificate whose SAN lists every host in stubs/backend/hosts.txt
# (target/backend/server.p12) and a trust store holding it (target/backend/truststore.p12), picks a
# free loopback address for this run and writes target/backend/hosts, which points those hosts at it.
# The JVM that runs the app gets -Djdk.net.hosts.file=target/backend/hosts and the trust store;
# the server then starts with: java -cp target/backend/classes:target/backend/gson.jar backend.Main
#   stubs/backend/fleet.json <address in target/backend/bind> target/backend/server.p12
# Usage: tools/backend.sh <maven local repository>
set -euo pipefail
cd "$(dirname "$0")/.."
repo=${1:-$HOME/.m2/repository}
T=target/backend
mkdir -p "$T/classes"
cp -u "$repo/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar" "$T/gson.jar"
javac -nowarn -d "$T/classes" -cp "$T/gson.jar" stubs/backend/java/backend/*.java
hosts=$(grep -v '^\s*#' stubs/backend/hosts.txt | xargs)
if [ ! -f "$T/server.p12" ] || [ stubs/backend/hosts.txt -nt "$T/server.p12" ]; then
  rm -f "$T/server.p12" "$T/truststore.p12" "$T/server.crt"
  san=$(printf 'dns:%s,' $hosts); san=${san%,}
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=backend stand-in" \
    -ext "SAN=$san" -keystore "$T/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -rfc -alias backend -keystore "$T/server.p12" -storepass changeit -file "$T/server.crt" >/dev/null 2>&1
  keytool -importcert -noprompt -alias backend -file "$T/server.crt" -keystore "$T/truststore.p12" -storetype PKCS12 \
    -storepass changeit >/dev/null 2>&1
fi
# A loopback address of its own for this run, so that runs of several worktrees don't clash on port 443.
for _ in $(seq 50); do
  addr=127.0.$((RANDOM % 250 + 1)).$((RANDOM % 250 + 2))
  if ! (exec 3<>"/dev/tcp/$addr/443") 2>/dev/null; then break; fi
done
echo "$addr" > "$T/bind"
printf '127.0.0.1 localhost\n%s %s\n' "$addr" "$hosts" > "$T/hosts"
