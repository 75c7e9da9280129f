CP = target:target/snakeyaml-2.2.jar
RUN = java -cp $(CP) org.bukkit.plugin.PluginManager

all:
	mvn -q dependency:copy -Dartifact=org.yaml:snakeyaml:2.2 -DoutputDirectory=target
	javac -d target -cp $(CP) $$(find src stubs -name '*.java')
	cp src/main/resources/* target/
	$(RUN) < src/test/in | diff - src/test/out
	test "$$(echo kill b a | $(RUN) novault)" = "a died"
