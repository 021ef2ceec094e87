#!/bin/sh
set -e
mvn -B -q package
rm -rf plugins
jshell --class-path target/classes example.jsh | diff example.out -
printf '\n1 passed, 0 failed\n'
