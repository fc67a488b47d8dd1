// Stand-in for Gradle's launcher, which cannot be had here: it does the host's part of a build, as Gradle
// would, on a real in-process Gradle project made by Gradle's own ProjectBuilder, and prints what the
// build script build_de38xmvx3sonkh9iwf966lc6a configured.
import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.gradle.api.Task;
import org.gradle.api.file.FileCollection;
import org.gradle.api.internal.file.UnionFileCollection;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.publish.PublishingExtension;
import org.gradle.api.publish.maven.MavenPublication;
import org.gradle.api.tasks.Copy;
import org.gradle.api.tasks.SourceSet;
import org.gradle.api.tasks.SourceSetContainer;
import org.gradle.api.tasks.WriteProperties;
import org.gradle.api.tasks.compile.JavaCompile;
import org.gradle.api.tasks.testing.Test;
import org.gradle.testfixtures.ProjectBuilder;
import org.gradle.testfixtures.internal.ProjectBuilderImpl;

/**
 * Builds an in-process Gradle project, sets its version, runs the build script class on it and
 * then fires the project's after-evaluate hooks, so every block the script deferred has been
 * applied before anything reads the model. main takes the directory and version from its
 * arguments, writes the version properties file through the task's own action method, and prints
 * the state the script left. That state covers processResources, the integTest classpaths, compile
 * encodings, test executables, the POM task flag and the pluginMaven artifacts. parts flattens
 * nested union file collections so a classpath can be shown without resolving any dependency.
 */
public class BuildScriptLauncher {

    /** Makes a Gradle project in the directory with the version, as -Pversion would, and runs the build script on it. */
    public static ProjectInternal configure(File directory, String version) {
        // The cast to ProjectInternal gives access to the service registry and evaluation
        // broadcaster used below.
        ProjectInternal project = (ProjectInternal) ProjectBuilder.builder().withProjectDir(directory).build();
        // The version is set before the script runs, so the script's property("version", version)
        // sees this value and not the project default.
        project.setVersion(version);
        build_de38xmvx3sonkh9iwf966lc6a script = new build_de38xmvx3sonkh9iwf966lc6a();
        // init must precede run: it binds the script to this project, so unqualified calls such as
        // apply and tasks resolve against it.
        script.init(project, project.getServices());
        script.run();
        // Without this call the script's afterEvaluate block never runs, and for example
        // generatePomFileForPluginMavenPublication would stay enabled.
        project.getProjectEvaluationBroadcaster().afterEvaluate(project, project.getState());
        return project;
    }

    /** The parts a file collection joins, without resolving any of them. */
    public static List<FileCollection> parts(FileCollection collection) {
        List<FileCollection> parts = new ArrayList<>();
        // Example: a classpath built as a + (b + c) gives [a, b, c], and a collection that is not
        // a union gives a one-element list holding itself.
        if (collection instanceof UnionFileCollection) {
            for (FileCollection source : ((UnionFileCollection) collection).getSources()) {
                parts.addAll(parts(source));
            }
        } else {
            parts.add(collection);
        }
        return parts;
    }

    /** Usage: BuildScriptLauncher directory version */
    public static void main(String[] args) throws Exception {
        ProjectInternal project = configure(new File(args[0]), args[1]);
        try {
            WriteProperties generateVersionProperties = (WriteProperties) project.getTasks().getByName("generateVersionProperties");
            // The parent directory is made first so the file can be written into a fresh project
            // directory.
            generateVersionProperties.getOutputFile().getParentFile().mkdirs();
            generateVersionProperties.writeProperties();

            Copy processResources = (Copy) project.getTasks().getByName("processResources");
            List<String> dependsOn = new ArrayList<>();
            // The registered generateVersionProperties task shows up here if processResources
            // depends on it.
            for (Task task : processResources.getTaskDependencies().getDependencies(processResources)) {
                dependsOn.add(task.getName());
            }
            System.out.println("processResources copies " + processResources.getSource().getFiles() + " after " + dependsOn);

            SourceSet integTest = project.getExtensions().getByType(SourceSetContainer.class).getByName("integTest");
            System.out.println("integTest compiles with " + parts(integTest.getCompileClasspath()) + " and runs with " + parts(integTest.getRuntimeClasspath()));

            Map<String, Object> encodings = new TreeMap<>();
            // The TreeMap sorts entries by task name, so the printed order does not depend on task
            // creation order.
            project.getTasks().withType(JavaCompile.class).forEach(task -> encodings.put(task.getName(), task.getOptions().getEncoding()));
            System.out.println("compile encodings " + encodings);

            Map<String, Object> executables = new TreeMap<>();
            project.getTasks().withType(Test.class).forEach(task -> executables.put(task.getName(), task.getExecutable()));
            System.out.println("test executables " + executables);

            System.out.println("generatePomFileForPluginMavenPublication enabled: " + project.getTasks().getByName("generatePomFileForPluginMavenPublication").getEnabled());

            System.out.println("pluginMaven artifacts " + project.getExtensions().getByType(PublishingExtension.class).getPublications().withType(MavenPublication.class).getByName("pluginMaven").getArtifacts());
        } finally {
            // This runs even when a lookup above throws, for example on a missing task, so the
            // project is stopped and Gradle's global services closed in every case.
            ProjectBuilderImpl.stop(project);
            ((Closeable) ProjectBuilderImpl.getGlobalServices()).close();
        }
    }
}
