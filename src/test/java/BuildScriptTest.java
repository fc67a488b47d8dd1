/*
 * Checks what the build script configures, on a fresh project per test in a JUnit temporary
 * directory. The checks cover four areas: processResources picks up the version file and depends
 * on its task, the integTest classpaths are made of the expected collections, and Java compile
 * tasks use UTF-8. They also check that test tasks, including one registered after evaluation, use
 * the running JVM's java executable, that the POM task is disabled, and that reading pluginMaven's
 * artifacts logs nothing about the test fixtures variants. Each project comes from
 * BuildScriptLauncher.configure with version 1.2.3 and is stopped after its test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.gradle.api.Task;
import org.gradle.api.file.FileCollection;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.publish.PublishingExtension;
import org.gradle.api.publish.maven.MavenPublication;
import org.gradle.api.tasks.Copy;
import org.gradle.api.tasks.SourceSet;
import org.gradle.api.tasks.SourceSetContainer;
import org.gradle.api.tasks.WriteProperties;
import org.gradle.api.tasks.compile.JavaCompile;
import org.gradle.api.tasks.testing.Test;
import org.gradle.internal.jvm.Jvm;
import org.gradle.internal.logging.events.OutputEventListener;
import org.gradle.internal.logging.slf4j.OutputEventListenerBackedLoggerContext;
import org.gradle.testfixtures.internal.ProjectBuilderImpl;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import org.slf4j.LoggerFactory;

class BuildScriptTest {

    @TempDir
    File directory;

    ProjectInternal project;

    @BeforeEach
    void runScript() {
        // configure already fires afterEvaluate, so every test sees the fully evaluated project.
        project = BuildScriptLauncher.configure(directory, "1.2.3");
    }

    @AfterEach
    void stop() {
        // Only the project is stopped here; main also closes the global services.
        ProjectBuilderImpl.stop(project);
    }

    @org.junit.jupiter.api.Test
    void processResourcesShipsTheVersionFile() throws Exception {
        WriteProperties generateVersionProperties = (WriteProperties) project.getTasks().getByName("generateVersionProperties");
        // This path matches the script's ${buildDir}/version.properties with the build directory
        // under the project directory.
        File versionFile = new File(directory, "build/version.properties");
        versionFile.getParentFile().mkdirs();
        generateVersionProperties.writeProperties();
        Copy processResources = (Copy) project.getTasks().getByName("processResources");

        assertTrue(processResources.getSource().getFiles().contains(versionFile));
        Properties properties = new Properties();
        try (Reader reader = new FileReader(versionFile)) {
            properties.load(reader);
        }
        // The expected value is the version passed to configure in runScript.
        assertEquals("1.2.3", properties.getProperty("version"));
        // The task edge is checked as well as the file, so a real build writes the file before
        // copying resources.
        assertTrue(processResources.getTaskDependencies().getDependencies(processResources).contains(generateVersionProperties));
    }

    @org.junit.jupiter.api.Test
    void integTestClasspathsJoinMainOutputAndTestRuntimeClasspath() {
        SourceSetContainer sourceSets = project.getExtensions().getByType(SourceSetContainer.class);
        SourceSet integTest = sourceSets.getByName("integTest");
        FileCollection mainOutput = sourceSets.getByName("main").getOutput();
        FileCollection testRuntimeClasspath = project.getConfigurations().getByName("testRuntimeClasspath");
        FileCollection integTestCompileClasspath = project.getConfigurations().getByName("integTestCompileClasspath");

        // Parts are matched by identity through holds, so the test proves the classpath is built
        // from these very collections without resolving any of them.
        List<FileCollection> compileParts = BuildScriptLauncher.parts(integTest.getCompileClasspath());
        assertTrue(holds(compileParts, integTestCompileClasspath) && holds(compileParts, mainOutput) && holds(compileParts, testRuntimeClasspath));
        List<FileCollection> runtimeParts = BuildScriptLauncher.parts(integTest.getRuntimeClasspath());
        // The runtime classpath must hold every compile part plus integTest's own output.
        assertTrue(holds(runtimeParts, integTest.getOutput()) && runtimeParts.containsAll(compileParts));
    }

    private static boolean holds(List<FileCollection> parts, FileCollection part) {
        // == is used rather than equals, so an equal but distinct collection does not count.
        return parts.stream().anyMatch(each -> each == part);
    }

    @org.junit.jupiter.api.Test
    void everyJavaCompileTaskUsesUtf8() {
        Set<String> names = new TreeSet<>();
        project.getTasks().withType(JavaCompile.class).forEach(task -> {
            names.add(task.getName());
            assertEquals("UTF-8", task.getOptions().getEncoding());
        });
        // Besides the encoding, this checks that the test fixtures and integTest compile tasks
        // exist, so the loop did not pass vacuously.
        assertTrue(names.contains("compileIntegTestJava") && names.contains("compileTestFixturesJava"));
    }

    @org.junit.jupiter.api.Test
    void everyTestTaskRunsOnTheBuildsJvm() {
        // slowTest is registered after evaluation, which shows the script's configureEach reaches
        // tasks created later.
        project.getTasks().register("slowTest", Test.class);
        Set<String> names = new TreeSet<>();
        project.getTasks().withType(Test.class).forEach(task -> {
            names.add(task.getName());
            // Jvm.current() is the JVM running this test, so the expected path is the absolute
            // path of its java executable.
            assertEquals(Jvm.current().getJavaExecutable().getAbsolutePath(), task.getExecutable());
        });
        // The names must be exactly these two, so no other Test task may exist.
        assertEquals(Set.of("test", "slowTest"), names);
    }

    @org.junit.jupiter.api.Test
    void pomTaskIsDisabledAfterEvaluation() {
        assertFalse(project.getTasks().getByName("generatePomFileForPluginMavenPublication").getEnabled());
    }

    @org.junit.jupiter.api.Test
    void pluginMavenSilencesTestFixtureWarnings() {
        StringBuilder output = new StringBuilder();
        OutputEventListenerBackedLoggerContext logging = (OutputEventListenerBackedLoggerContext) LoggerFactory.getILoggerFactory();
        OutputEventListener console = logging.getOutputEventListener();
        // Gradle's SLF4J output listener is swapped for one that appends each event to output.
        logging.setOutputEventListener(event -> output.append(event));
        try {
            MavenPublication pluginMaven = project.getExtensions().getByType(PublishingExtension.class)
                    .getPublications().withType(MavenPublication.class).getByName("pluginMaven");
            // Reading the artifacts triggers the publication's artifact setup while logging is
            // captured.
            assertFalse(pluginMaven.getArtifacts().isEmpty());
        } finally {
            // Restoring the listener in finally keeps later tests from logging into this buffer
            // when an assertion fails.
            logging.setOutputEventListener(console);
        }
        // The captured output is passed as the message, so a failure shows what was logged.
        assertFalse(output.toString().contains("testFixturesApiElements"), output.toString());
        assertFalse(output.toString().contains("testFixturesRuntimeElements"), output.toString());
    }
}
